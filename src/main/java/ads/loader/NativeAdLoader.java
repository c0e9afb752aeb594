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
 * Callback for loading native ads, supporting fallback to the Google native ad unit.
 * Displays the loaded ad in the specified container.
 */
public final class NativeAdLoader implements NativeAdLoadCallback {
    public final Activity activity;
    public final NativeAdLayout adLayout;
    public final LinearLayout container;
    public final String placementKey;

    /**
     * Holds both ad surfaces: container receives an inflated NativeAdView and adLayout hosts the
     * fallback ad. NativeAdLoaderListener reads these fields through its loader reference.
     */
    public NativeAdLoader(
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
     * Called when the primary ad fails. Loads the fallback Google native ad.
     */
    @Override
    public void onFailed() {
        // Log AdMob native request event
        EventTracker.logAnalyticsEvent(
                activity,
                "N_53_AD_REQ_Native_ADMOB",
                "call_req_time",
                String.valueOf(System.currentTimeMillis())
        );
        // Load fallback Google native ad
        ec.AdManager.loadNativeAd(
                activity,
                new NativeAdLoaderListener(this),
                AppUtils.getStringPref(activity, "native_google_home_screen", "/6499/example/native")
        );
    }

    /**
     * Not used by this loader.
     */
    @Override
    public void loadAd() {
        // no-op
    }

    /**
     * Called when native ADX ad loads successfully. Displays the ad.
     */
    @Override
    public void onLoaded(NativeAd nativeAd) {
        // Log ADX native load event
        EventTracker.logAnalyticsEvent(
                activity,
                "N_53_AD_LOAD_Native_ADX",
                "call_load_time",
                String.valueOf(System.currentTimeMillis())
        );
        // The shared static slot is overwritten even with null, so a null result clears any ad
        // stored there earlier.
        ec.AdManager.nativeAd = nativeAd;
        // Cleared before the null check, so loading ends even when no ad came back.
        AdManager.isLoading = false;
        // With a null ad the UI is left as it was and no further fallback is requested.
        if (ec.AdManager.nativeAd != null) {
            // UI adjustments: toggle button visibility
            MainActivity.supportButton.setVisibility(View.GONE);
            MainActivity.supportButtonNoAd.setVisibility(View.VISIBLE);
            // Inflate the native ad view
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(
                    R.layout.medium_small_native_layout, null
            );
            // Container and adLayout are kept mutually exclusive, so only the loaded ad's surface
            // shows.
            container.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            // The view was inflated with a null parent, so it gets its layout params only when
            // addView attaches it.
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, adView);
            // Cleared first so a repeated load replaces the previous ad view instead of stacking a
            // second one.
            container.removeAllViews();
            container.addView(adView);
        }
    }
}
