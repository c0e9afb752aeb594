/*
 * Handles the AdMob native load that AdmobNativeRequest.onFailed() starts after the first request
 * fails. A loaded ad goes into the shared AdManager.nativeAd slot and is shown in the request's
 * container in the medium layout. A failure hands the request's Facebook layout and unitId to the
 * Facebook loader, and AdmobNativeFallback sets the views from that outcome.
 */
package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import ec.AdManager;
import callbacks.AdCallback;
import callbacks.NativeAdLoadCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

public final class AdmobNativeListener implements NativeAdLoadCallback {

    public final AdmobNativeRequest request;

    public AdmobNativeListener(AdmobNativeRequest request) {
        this.request = request;
    }

    @Override
    public void onFailed() {
        // The flag is released before the Facebook attempt, so a new Google load may begin while
        // that attempt runs.
        AdChains.isLoading = false;

        AdCallback callback = new AdmobNativeFallback(this);
        facebookads.FacebookAdLoader.loadNativeAd(request.facebookLayout, callback, request.activity, request.unitId);
    }

    @Override
    public void onLoaded(NativeAd mNativeAd) {
        AdChains.isLoading = false;


        EventTracker.logAnalyticsEvent(request.activity, "N_53_AD_REQ_Native_ADMOB", "call_load_time", String.valueOf(System.currentTimeMillis()));
        AdManager.nativeAd = mNativeAd;

        if (AdManager.nativeAd != null ) {
            NativeAdView adView = (NativeAdView) request.activity.getLayoutInflater().inflate(R.layout.medium_small_native_layout, null);
            request.container.setVisibility(View.VISIBLE);
            request.facebookLayout.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(AdManager.nativeAd, adView);
            request.container.removeAllViews();
            request.container.addView(adView);
        }
    }

    @Override
    public void loadAd() {

    }
}
