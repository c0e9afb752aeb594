/*
 * Handles the AdMob native load that FacebookAdLoader starts after its Facebook ad fails, and
 * releases AdChains.isLoading once a final result arrives. A loaded ad is stored in the shared
 * AdManager.nativeAd slot and rendered into the parent's container in the big layout, with the
 * Facebook layout hidden. On failure it makes one more request with the parent's ADX unit through
 * an anonymous handler. That handler either renders the ad the same way or clears the shared slot
 * and hides both views.
 */
package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ec.AdManager;
import callbacks.NativeAdLoadCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

public final class AdmobFallbackListener implements NativeAdLoadCallback {
    public final FacebookAdLoader parent;

    public AdmobFallbackListener(FacebookAdLoader parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {
        // The AdMob request failed, retry with the ADX unit
        NativeAdLoadCallback callback = new NativeAdLoadCallback() {
            @Override
            public void onFailed() {

                // Releasing the flag lets the next FacebookAdLoader.onFailed() start a new Google
                // load instead of just hiding the views.
                AdChains.isLoading = false;

                AdManager.nativeAd = null;

                // No further retry follows this failure, so both views are hidden and the ad area
                // collapses.
                parent.container.setVisibility(View.GONE);
                parent.facebookLayout.setVisibility(View.GONE);

            }

            @Override
            public void onLoaded(NativeAd mNativeAd) {
                AdChains.isLoading = false;
                AdManager.nativeAd = mNativeAd;

                if (AdManager.nativeAd != null ) {
                    NativeAdView adView = (NativeAdView) parent.activity.getLayoutInflater().inflate(R.layout.include_big_native_layout, null);
                    parent.container.setVisibility(View.VISIBLE);
                    parent.facebookLayout.setVisibility(View.GONE);
                    BaseActivityScreen.populateNativeAdView(AdManager.nativeAd, adView);
                    // Clearing the container before adding keeps a single ad view in it when the
                    // slot is filled again.
                    parent.container.removeAllViews();
                    parent.container.addView(adView);
                }
            }

            @Override
            public void loadAd() {

            }
        };
        // The outer onFailed() leaves isLoading set until one of these inner handlers runs.
        AdManager.loadNativeAd(parent.activity, callback, parent.adxUnitId);
    }

    @Override
    public void onLoaded(NativeAd mNativeAd) {
        AdChains.isLoading = false;
        AdManager.nativeAd = mNativeAd;


        // A null ad leaves both views as they were; FacebookAdLoader.onFailed() already hid the Facebook
        // layout.
        if (AdManager.nativeAd != null ) {
            NativeAdView adView = (NativeAdView) parent.activity.getLayoutInflater().inflate(R.layout.include_big_native_layout, null);
            parent.container.setVisibility(View.VISIBLE);
            parent.facebookLayout.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(AdManager.nativeAd, adView);
            parent.container.removeAllViews();
            parent.container.addView(adView);
        }
    }

    @Override
    public void loadAd() {

    }


}
