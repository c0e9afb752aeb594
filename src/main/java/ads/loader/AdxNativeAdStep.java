package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import callbacks.AdCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Attempts to load a native ad from ADX unit.
 */
public final class AdxNativeAdStep implements AdCallback {
    public final NativeAdLoadState state;

    public AdxNativeAdStep(NativeAdLoadState state) {
        this.state = state;
    }

    /**
     * Called when the previous native ad fails to load. Requests the ADX native unit.
     */
    @Override
    public void onFailed() {
        // The placeholder is hidden as soon as the ADX request starts.
        state.placeholderView.setVisibility(View.GONE);
        String timestamp = String.valueOf(System.currentTimeMillis());
        EventTracker.logAnalyticsEvent(state.activity, "N_53_AD_REQ_Native_ADX", "call_req_time", timestamp);
        // On failure, AdxNativeAdCacheListener hides both views and stops. It receives this step
        // to reach the same state.
        AdManager.loadNativeAdUnit(
                state.activity,
                new AdxNativeAdCacheListener(this),
                state.adxUnitId
        );
    }

    /**
     * No-op on close.
     */
    @Override
    public void onClosed() {
        // No-op
    }

    /**
     * On successful load, inflate and display the native ad view.
     */
    @Override
    public void loadAd() {
        // Log load event
        EventTracker.logAnalyticsEvent(state.activity, "N_53_AD_LOAD_Native_ADX", "call_load_time", String.valueOf(System.currentTimeMillis()));
        // The ad is read from the shared static slot, which must be set before loadAd is called.
        // When it is null, the UI is untouched.
        if (ec.AdManager.nativeAd != null) {
            // Inflate the medium/small native ad view layout
            NativeAdView adView = (NativeAdView) state.activity.getLayoutInflater()
                    .inflate(R.layout.medium_small_native_layout, null);
            // Show container, hide placeholders
            state.container.setVisibility(View.VISIBLE);
            state.adLayout.setVisibility(View.GONE);
            // Populate view with loaded native ad
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, adView);
            // Clear first so a repeated load replaces the old ad view instead of stacking another.
            state.container.removeAllViews();
            state.container.addView(adView);
            // Cache the ad and clear loader reference
            AdChains.adCache.put(state.cacheKey, ec.AdManager.nativeAd);
            // Cleared after caching so the ad under cacheKey is not reused by a later null check.
            ec.AdManager.nativeAd = null;
        }
    }
}
