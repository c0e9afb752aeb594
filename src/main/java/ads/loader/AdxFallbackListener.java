package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ec.AdManager;
import callbacks.NativeAdLoadCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Handles FacebookAdLoader's ADX native load when adx_enable is set; after a failure it retries
 * once with the AdMob unit, then hides both views.
 */
public final class AdxFallbackListener implements NativeAdLoadCallback {
    public final FacebookAdLoader parent;

    public AdxFallbackListener(FacebookAdLoader parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {

        // The ADX request failed, retry with the AdMob unit
        NativeAdLoadCallback callback = new NativeAdLoadCallback() {
            @Override
            public void onFailed() {
                // Inner failure: no further retry; the loading flag is released, the shared slot
                // cleared and both views hidden.
                AdChains.isLoading = false;
                AdManager.nativeAd = null;

                parent.container.setVisibility(View.GONE);
                parent.facebookLayout.setVisibility(View.GONE);
            }

            @Override
            public void onLoaded(NativeAd mAd) {

                AdChains.isLoading = false;
                AdManager.nativeAd = mAd;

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
        };
        // The outer onFailed() leaves isLoading set, so no other FacebookAdLoader load starts while
        // this retry runs.
        AdManager.loadNativeAd(parent.activity, callback, parent.admobUnitId);
    }

    @Override
    public void onLoaded(NativeAd mNativeAd) {
        AdManager.nativeAd = mNativeAd;

        AdChains.isLoading = false;


        // A null ad leaves the views untouched; FacebookAdLoader.onFailed() has already hidden the
        // Facebook layout.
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
