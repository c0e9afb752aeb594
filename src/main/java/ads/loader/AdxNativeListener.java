/*
 * Completes the ADX step of an AdxNativeRequest chain by either showing a loaded ad or passing the
 * slot on to Facebook. A loaded ad is put in the shared AdManager.nativeAd slot and rendered into
 * the request's container in the medium layout, with the Facebook layout hidden. On failure the
 * shared slot is cleared, and the Facebook loader gets the request's Facebook layout, an
 * AdxNativeFallback callback and unitId.
 */
package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import ec.AdManager;
import callbacks.AdCallback;
import callbacks.NativeAdLoadCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Result handler for the ADX load started by AdxNativeRequest.onFailed().
 */
public final class AdxNativeListener implements NativeAdLoadCallback {

    public final AdxNativeRequest request;

    public AdxNativeListener(AdxNativeRequest request) {
        this.request = request;
    }

    @Override
    public void onFailed() {
        AdChains.isLoading = false;

        // Clearing the slot means no earlier ad stays in the shared slot while Facebook is tried.
        AdManager.nativeAd = null;

        AdCallback callback = new AdxNativeFallback(this);
        facebookads.FacebookAdLoader.loadNativeAd(request.facebookLayout, callback, request.activity, request.unitId);
    }

    @Override
    public void onLoaded(NativeAd mNativeAd) {
        AdChains.isLoading = false;

        EventTracker.logAnalyticsEvent(request.activity, "N_53_AD_LOAD_Native_ADX", "call_load_time", String.valueOf(System.currentTimeMillis()));
        AdManager.nativeAd = mNativeAd;

        if (AdManager.nativeAd != null ) {
            NativeAdView adView = (NativeAdView) request.activity.getLayoutInflater().inflate(R.layout.medium_small_native_layout, null);
            request.container.setVisibility(View.VISIBLE);
            request.facebookLayout.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(AdManager.nativeAd, adView);
            request.container.removeAllViews();
            request.container.addView(adView);
        }
    }

    @Override
    public void loadAd() {

    }
}
