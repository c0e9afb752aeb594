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
 * Listener for the Google native ad loading, triggers fallback loading on failure,
 * and displays the ad once loaded.
 */
public final class NativeAdLoaderListener implements NativeAdLoadCallback {
    /**
     * This listener has no state of its own. It uses the loader's activity, views and placement
     * key.
     */
    public final NativeAdLoader loader;

    /**
     * On failure this step hands off to facebookads.FacebookAdLoader.loadNativeAd with
     * NativeAdFallbackListener, which is the last step of this chain.
     */
    public NativeAdLoaderListener(NativeAdLoader loader) {
        // The loader must stay reachable until a result arrives; its fields are read only then.
        this.loader = loader;
    }

    /**
     * Called when the native ad fails to load.
     * Clears loading state and loads the fallback native ad into the ad layout.
     */
    @Override
    public void onFailed() {
        // Ad failed: reset loading flag
        AdManager.isLoading = false;
        // Load fallback native ad into the ad layout
        facebookads.FacebookAdLoader.loadNativeAd(
                loader.adLayout,
                new NativeAdFallbackListener(this),
                loader.activity,
                loader.placementKey
        );
    }

    /**
     * Called when the native ad loads successfully.
     * Updates UI buttons, inflates and populates the native ad view.
     */
    @Override
    public void onLoaded(NativeAd nativeAd) {
        // Reset loading flag
        AdManager.isLoading = false;
        // Log AdMob native load event
        EventTracker.logAnalyticsEvent(
                loader.activity,
                "N_53_AD_REQ_Native_ADMOB",
                "call_load_time",
                String.valueOf(System.currentTimeMillis())
        );
        // Replaces any ad held in the shared slot. A null result leaves the slot null and the UI
        // unchanged.
        ec.AdManager.nativeAd = nativeAd;
        // The analytics event above is logged even for a null ad. With a null ad nothing here runs
        // and no Facebook fallback starts; only onFailed starts one. MainActivity's static support
        // buttons must already exist, since they change before any view is inflated.
        if (ec.AdManager.nativeAd != null) {
            // Toggle support buttons: hide old, show new
            MainActivity.supportButton.setVisibility(View.GONE);
            // Reached only with a non-null ad, so the support buttons stay as they were when
            // nothing loaded.
            MainActivity.supportButtonNoAd.setVisibility(View.VISIBLE);
            // Inflate native ad view layout
            NativeAdView adView = (NativeAdView) loader.activity.getLayoutInflater().inflate(
                    R.layout.medium_small_native_layout,
                    null
            );
            // Show container and hide fallback container
            loader.container.setVisibility(View.VISIBLE);
            // Hide the fallback layout so only one ad surface is visible at a time.
            loader.adLayout.setVisibility(View.GONE);
            // Populate native ad content and display
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, adView);
            // Clearing first means a second successful load replaces the ad view rather than
            // appending another.
            loader.container.removeAllViews();
            // After this the shared ec.AdManager.nativeAd and the displayed ad are the same
            // object.
            loader.container.addView(adView);
        }
    }

    /**
     * Called after ad load attempt, no-op here.
     */
    @Override
    public void loadAd() {
        // no-op
    }
}
