package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import callbacks.NativeAdLoadCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.activities.MainActivity;

/**
 * Listener for ADX native ad loading, populates views and triggers fallback on failure.
 */
public final class AdxNativeAdListener implements NativeAdLoadCallback {
    public final AdxNativeAdLoader loader;

    public AdxNativeAdListener(AdxNativeAdLoader loader) {
        this.loader = loader;
    }

    /**
     * Called when ADX native ad fails to load. Clears loading state and loads the fallback
     * native ad into the ad layout.
     */
    @Override
    public void onFailed() {
        // Clear loading state
        AdManager.isLoading = false;
        // The shared slot is cleared on failure, so a later null check will not find an ad left
        // over from an earlier load.
        ec.AdManager.nativeAd = null;
        // Load fallback native ad into the ad layout
        facebookads.FacebookAdLoader.loadNativeAd(
                loader.adLayout,
                new AdxNativeAdFallbackListener(this),
                loader.activity,
                loader.placementKey
        );
    }

    /** Not used by this listener. */
    @Override
    public void loadAd() {
        // no-op
    }

    /**
     * Called when ADX native ad loads successfully. Inflates and populates the native ad view.
     */
    @Override
    public void onLoaded(NativeAd nativeAd) {
        // Clear loading state
        AdManager.isLoading = false;
        // Log load event
        EventTracker.logAnalyticsEvent(
                loader.activity,
                "N_53_AD_LOAD_Native_ADX",
                "call_load_time",
                String.valueOf(System.currentTimeMillis())
        );
        // A null result also leaves the slot null and skips the UI update below.
        ec.AdManager.nativeAd = nativeAd;
        if (ec.AdManager.nativeAd != null) {
            // Inflate native ad view layout
            NativeAdView adView = (NativeAdView) loader.activity.getLayoutInflater().inflate(
                    R.layout.medium_small_native_layout,
                    null
            );
            // UI adjustments: toggle support buttons
            MainActivity.supportButton.setVisibility(View.GONE);
            MainActivity.supportButtonNoAd.setVisibility(View.VISIBLE);
            // Show container and hide fallback layout
            loader.container.setVisibility(View.VISIBLE);
            // Hide the fallback layout so only the loaded ad's container shows.
            loader.adLayout.setVisibility(View.GONE);
            // Populate ad view with loaded native ad
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, adView);
            // Cleared first so repeated loads replace the old view instead of stacking views.
            loader.container.removeAllViews();
            loader.container.addView(adView);
        }
    }
}
