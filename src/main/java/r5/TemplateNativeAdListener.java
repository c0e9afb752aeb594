/*
 * Receives each native ad the Google ads SDK loads for one TemplateViewBanner. Every field is
 * final and set at construction, and the view and callback are the ones an arriving ad is handed
 * to.
 */
package r5;

import android.content.Context;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateViewBanner;
import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.NativeAdLoadCallback;

/** Binds a loaded Google native ad into a TemplateViewBanner, then tells the listener (onLoaded, then loadAd). */
public final class TemplateNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateViewBanner view;
    public final NativeAdLoadCallback listener;
    public final Context context;
    public final int type;

    public TemplateNativeAdListener(TemplateViewBanner view, NativeAdLoadCallback listener, Context context, int type) {
        this.view = view;
        this.listener = listener;
        this.context = context;
        this.type = type;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A style built with no options is applied before the ad, so the template is already
        // configured when it binds the ad's assets.
        view.setStyles(new NativeTemplateStyle.Builder().build());
        view.setNativeAd(nativeAd);
        listener.onLoaded(nativeAd);
        listener.loadAd();
    }
}
