package ads.loader;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import callbacks.NativeAdLoadCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.activities.MainActivity;
import resume.overleaf.utils.AppUtils;

/**
 * Loader to load native ad via ADX unit, and fallback to secondary ADX unit if primary fails.
 */
public final class AdxNativeAdLoader implements NativeAdLoadCallback {
    public final Activity activity;
    public final NativeAdLayout adLayout;
    public final LinearLayout container;
    public final String placementKey;

    /**
     * Takes the same four values as NativeAdLoader. AdxNativeAdListener reads them through its
     * loader field.
     */
    public AdxNativeAdLoader(
            Activity activity,
            NativeAdLayout adLayout,
            LinearLayout container,
            String placementKey
    ) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.container = container;
        this.placementKey = placementKey;
    }

    /**
     * Loads the secondary native ad when the primary ad fails.
     */
    @Override
    public void onFailed() {
        // Log fallback loading event
        EventTracker.logAnalyticsEvent(
                activity,
                "N_53_AD_REQ_Native_ADX",
                "call_req_time",
                String.valueOf(System.currentTimeMillis())
        );
        // Determine secondary ADX unit ID and load
        String unitId = AppUtils.getStringPref(
                activity,
                "native_adx_home_screen",
                "/6499/example/native"
        );
        // The next step keeps a reference to this loader so it can reach the same views and
        // placement key.
        AdxNativeAdListener next = new AdxNativeAdListener(this);
        // The unit ID comes from the native_adx_home_screen preference, with the third argument
        // passed as its default.
        ec.AdManager.loadNativeAd(activity, next, unitId);
    }

    /**
     * Post-load hook (no-op for ADX loader).
     */
    @Override
    public void loadAd() {
        // no-op
    }

    /**
     * Called when the native ad loads successfully; populates and displays the ad.
     */
    @Override
    public void onLoaded(NativeAd nativeAd) {
        // Log native load event
        EventTracker.logAnalyticsEvent(
                activity,
                "N_53_AD_REQ_Native_ADMOB",
                "call_load_time",
                String.valueOf(System.currentTimeMillis())
        );
        // Overwrites the shared slot, so a null result clears whatever ad was stored before.
        ec.AdManager.nativeAd = nativeAd;
        // Loading ends here whether or not an ad arrived.
        AdManager.isLoading = false;
        // With a null ad the views keep their current visibility and no fallback is requested.
        if (ec.AdManager.nativeAd != null) {
            // Inflate native ad view layout
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(
                    R.layout.medium_small_native_layout,
                    null
            );
            // UI adjustments: toggle support buttons
            MainActivity.supportButton.setVisibility(View.GONE);
            MainActivity.supportButtonNoAd.setVisibility(View.VISIBLE);
            // Show container and hide fallback layout
            container.setVisibility(View.VISIBLE);
            // After a successful load only the container is visible, never both surfaces at once.
            adLayout.setVisibility(View.GONE);
            // Populate ad view with loaded native ad
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, adView);
            // Clear before adding so each load leaves exactly one ad view in the container.
            container.removeAllViews();
            container.addView(adView);
        }
    }
}
