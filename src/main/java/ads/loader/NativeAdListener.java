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
 * Result handler for the ADX load started by NativeAdRequest.onFailed().
 */
public final class NativeAdListener implements NativeAdLoadCallback {

    public final NativeAdRequest request;

    public NativeAdListener(NativeAdRequest request) {
        this.request = request;
    }

    @Override
    public void onFailed() {
        // Released on both paths so the next FacebookAdLoader call is not blocked.
        AdChains.isLoading = false;

        // Switch to the Facebook layout before the fallback load so it has a visible target;
        // NativeAdFallback.onFailed() hides both views again.
        request.container.setVisibility(View.GONE);
        request.facebookContainer.setVisibility(View.VISIBLE);

        // The fallback request failed, fall back to the Facebook layout with the Facebook placement
        AdCallback callback = new NativeAdFallback(this);
        facebookads.FacebookAdLoader.loadNativeAd(request.facebookContainer, callback, request.activity, request.facebookPlacementId);
    }

    @Override
    public void onLoaded(NativeAd mAd) {
        AdChains.isLoading = false;

        EventTracker.logAnalyticsEvent(request.activity, "N_53_AD_LOAD_Native_ADX", "call_load_time", String.valueOf(System.currentTimeMillis()));
        // Kept only in the shared slot, not cached, so the next load overwrites it.
        AdManager.nativeAd = mAd;

        if (AdManager.nativeAd != null ) {
            NativeAdView adView = (NativeAdView) request.activity.getLayoutInflater().inflate(R.layout.include_big_native_layout, null);
            request.container.setVisibility(View.VISIBLE);
            request.facebookContainer.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(AdManager.nativeAd, adView);
            request.container.removeAllViews();
            request.container.addView(adView);
        }
    }

    @Override
    public void loadAd() {

    }
}
