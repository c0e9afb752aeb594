package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import callbacks.AdCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Handles caching of native ads when loaded or failed.
 */
public final class NativeAdCacheListener implements AdCallback {
    /**
     * state.state is the NativeAdLoadState shared with NativeAdxCacheStep. This listener is the
     * last step after its AdMob request.
     */
    public final NativeAdxCacheStep state;

    public NativeAdCacheListener(NativeAdxCacheStep state) {
        this.state = state;
    }

    /**
     * Hides views and skips caching on failure.
     */
    @Override
    public void onFailed() {
        // Hide placeholder and container
        state.state.container.setVisibility(View.GONE);
        // End of the chain: no further unit is tried, and both surfaces are hidden.
        state.state.adLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing on close.
     */
    @Override
    public void onClosed() {
    }

    /**
     * On successful load, populate the container and cache the ad.
     */
    @Override
    public void loadAd() {
        // Log load event
        EventTracker.logAnalyticsEvent(
                state.state.activity,
                "N_53_AD_LOAD_Native_ADMOB",
                "call_load_time",
                String.valueOf(System.currentTimeMillis())
        );
        // loadAd carries no ad. The ad is read from the shared static slot, so a loader must set
        // it there before this runs.
        if (ec.AdManager.nativeAd != null) {
            // Inflate ad view
            NativeAdView adView = (NativeAdView) state.state.activity.getLayoutInflater()
                    .inflate(R.layout.medium_small_native_layout, null);
            // Show container, hide placeholders
            state.state.container.setVisibility(View.VISIBLE);
            state.state.adLayout.setVisibility(View.GONE);
            // Populate content
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, adView);
            state.state.container.removeAllViews();
            state.state.container.addView(adView);
            // Cache the ad and clear the shared reference
            AdChains.adCache.put(state.state.cacheKey, ec.AdManager.nativeAd);
            // Cleared after caching, so the ad lives under cacheKey and a later step's null check
            // will not reuse it.
            ec.AdManager.nativeAd = null;
        }
    }
}
