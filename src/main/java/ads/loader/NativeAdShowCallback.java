/*
 * On a successful Google native load, logs an analytics event stamped with the current time and
 * inflates a native view. It fills that view from the shared static ad and swaps it into the
 * layout. On failure it hides the layout and asks FacebookAdLoader to fill the placeholder, with
 * AdShowCallback receiving the Facebook result.
 */
package ads.loader;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import callbacks.AdCallback;
import app.download.EventTracker;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Shows the ad parked in ec.AdManager.nativeAd and, when none arrives, loads a Facebook native ad
 * into the placeholder.
 */
public final class NativeAdShowCallback implements AdCallback {
    public final AdManager.NativeAdParams options;

    public NativeAdShowCallback(AdManager.NativeAdParams options) {
        this.options = options;
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        AdManager.NativeAdParams options = this.options;
        EventTracker.logAnalyticsEvent(options.activity, "N_53_AD_LOAD_Native_ADX", "call_load_time", String.valueOf(System.currentTimeMillis()));
        // If the shared field is null, the event is still logged but both views are left as they
        // were.
        if (ec.AdManager.nativeAd != null) {
            NativeAdView adView = (NativeAdView) options.activity.getLayoutInflater().inflate(R.layout.medium_small_native_layout, null);

            LinearLayout layout = options.layout;
            layout.setVisibility(View.VISIBLE);
            options.placeholder.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, adView);
            // Clearing first keeps the layout down to a single ad view even when loadAd runs again
            // for the same layout.
            layout.removeAllViews();
            layout.addView(adView);
            // Reset after use so the same ad object is not placed into a second view; the next
            // NativeAdLoadedHandler call must fill it again.
            ec.AdManager.nativeAd = null;
        }
    }

    @Override
    public final void onFailed() {
        AdManager.NativeAdParams options = this.options;
        options.layout.setVisibility(View.GONE);

        AdShowCallback listener = new AdShowCallback(this);
        Activity activity = options.activity;
        String adUnitId = options.adUnitId;
        // options.adUnitId is passed here as the Facebook placement, and placeholder is the view
        // that gets filled.
        facebookads.FacebookAdLoader.loadNativeAd(options.placeholder, listener, activity, adUnitId);
    }
}
