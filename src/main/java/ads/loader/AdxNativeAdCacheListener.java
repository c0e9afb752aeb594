package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import callbacks.AdCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Handles caching of ADX native ads and updates container UI.
 */
public final class AdxNativeAdCacheListener implements AdCallback {
    /**
     * state.state is the NativeAdLoadState of the AdxNativeAdStep that requested the ADX unit.
     */
    public final AdxNativeAdStep state;

    public AdxNativeAdCacheListener(AdxNativeAdStep state) {
        this.state = state;
    }

    /**
     * Called when the ADX load fails; hides UI elements.
     */
    @Override
    public void onFailed() {
        // Both surfaces are hidden, and no further native unit is requested from here.
        state.state.container.setVisibility(View.GONE);
        state.state.adLayout.setVisibility(View.GONE);
    }

    /**
     * No-op on close for cache listener.
     */
    @Override
    public void onClosed() {
        // No-op
    }

    /**
     * On successful load, inflate the native ad view and cache the ad.
     */
    @Override
    public void loadAd() {
        // Log ADX native load event
        EventTracker.logAnalyticsEvent(
                state.state.activity,
                "N_53_AD_LOAD_Native_ADX",
                "call_load_time",
                String.valueOf(System.currentTimeMillis())
        );
        // The ad is read from the shared static slot. When the slot is null, nothing is shown or
        // cached.
        if (ec.AdManager.nativeAd != null) {
            // Inflate native view
            NativeAdView adView = (NativeAdView) state.state.activity.getLayoutInflater()
                    .inflate(R.layout.medium_small_native_layout, null);
            // Show container, hide placeholders
            state.state.container.setVisibility(View.VISIBLE);
            state.state.adLayout.setVisibility(View.GONE);
            // Populate with ad content
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, adView);
            state.state.container.removeAllViews();
            state.state.container.addView(adView);
            // Cache the loaded ad and clear reference
            AdChains.adCache.put(state.state.cacheKey, ec.AdManager.nativeAd);
            // Cleared after caching so no later step picks up this ad again.
            ec.AdManager.nativeAd = null;
        }
    }
}
