/*
 * Fills a TemplateViewLanguage view with each Google native ad it receives and reports success to
 * callback.loadAd(). A default NativeTemplateStyle is built and applied on each load, and a show
 * event is logged afterwards with the current time.
 */
package ads.loader;

import android.content.Context;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateViewLanguage;
import com.google.android.gms.ads.nativead.NativeAd;

import app.download.EventTracker;
import callbacks.AdCallback;

public final class NativeAdLoadedListener2 implements NativeAd.OnNativeAdLoadedListener {
    public final AdCallback callback;
    public final Context context;
    public final TemplateViewLanguage templateView;

    public NativeAdLoadedListener2(final TemplateViewLanguage templateView, final AdCallback callback, final Context context) {
        this.templateView = templateView;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        // Nothing is configured on the builder, so the template gets a default style.
        final NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
        this.templateView.setStyles(styleBuilder.build());
        this.templateView.setNativeAd(nativeAd);
        // The caller is told before logging, so a throw from loadAd skips the event.
        this.callback.loadAd();
        EventTracker.logAnalyticsEvent(this.context, "NativeAdGoogle", "show_language_native_ad_google", String.valueOf(System.currentTimeMillis()));
    }
}
