package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import callbacks.AdCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Handles the ADX native ad result; on failure requests the AdMob native unit.
 */
public final class NativeAdxCacheStep implements AdCallback {
    public final NativeAdLoadState state;

    public NativeAdxCacheStep(NativeAdLoadState state) {
        this.state = state;
    }

    /**
     * Called when the ADX native ad fails; requests the AdMob native unit.
     */
    @Override
    public void onFailed() {
        // The placeholder is hidden as soon as the follow-up request begins, whatever its outcome.
        state.placeholderView.setVisibility(View.GONE);
        // Taken once and logged as the request time of the AdMob native call.
        String timestamp = String.valueOf(System.currentTimeMillis());
        EventTracker.logAnalyticsEvent(
                state.activity,
                "N_53_AD_REQ_Native_ADMOB",
                "call_req_time",
                timestamp
        );
        // NativeAdCacheListener receives this step to reach the same views and cacheKey. Its
        // failure ends the chain.
        AdManager.loadNativeAdUnit(
                state.activity,
                new NativeAdCacheListener(this),
                state.nativeUnitId
        );
    }

    /**
     * No-op on close for cache step.
     */
    @Override
    public void onClosed() {
        // No-op
    }

    /**
     * On load, inflates and displays the native ad, then caches it.
     */
    @Override
    public void loadAd() {
        // Log load event
        EventTracker.logAnalyticsEvent(
                state.activity,
                "N_53_AD_LOAD_Native_ADX",
                "call_load_time",
                String.valueOf(System.currentTimeMillis())
        );
        // The ad comes from the shared static slot. If success was signalled without setting the
        // slot, nothing is shown or cached.
        if (ec.AdManager.nativeAd != null) {
            // Inflate the ad view
            NativeAdView adView = (NativeAdView) state.activity.getLayoutInflater()
                    .inflate(R.layout.medium_small_native_layout, null);
            // Show container, hide placeholders
            state.container.setVisibility(View.VISIBLE);
            // Hide the fallback layout so only the container shows the ad.
            state.adLayout.setVisibility(View.GONE);
            // Populate content
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, adView);
            state.container.removeAllViews();
            state.container.addView(adView);
            // Cache the ad and clear the shared reference
            AdChains.adCache.put(state.cacheKey, ec.AdManager.nativeAd);
            // Cleared after caching, so a later step will not show or cache the same ad again.
            ec.AdManager.nativeAd = null;
        }
    }
}
