/*
 * Starts a native ad chain for a screen slot that has a Google container and a Facebook layout. As
 * a NativeAdLoadCallback it receives the first Google result. onLoaded() stores the ad, releases
 * the loading flag and renders it in the medium layout. onFailed() logs the request time and asks
 * for the AdMob unit read from the native_google_home_screen pref. It hands AdmobNativeListener
 * this object so the listener can reach the views and unitId, which serves as the Facebook
 * placement in the last step.
 */
package ads.loader;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import ec.AdManager;
import callbacks.NativeAdLoadCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.utils.AppUtils;

public final class AdmobNativeRequest implements NativeAdLoadCallback {
    public final NativeAdLayout facebookLayout;
    public final Activity activity;
    public final LinearLayout container;
    public final String unitId;

    public AdmobNativeRequest(Activity activity, NativeAdLayout facebookLayout, LinearLayout container, String unitId) {
        this.activity = activity;
        this.facebookLayout = facebookLayout;
        this.container = container;
        this.unitId = unitId;
    }

    @Override
    public void onFailed() {
        EventTracker.logAnalyticsEvent(activity, "N_53_AD_REQ_Native_ADMOB", "call_req_time", String.valueOf(System.currentTimeMillis()));
        NativeAdLoadCallback callback = new AdmobNativeListener(this);
        // When the pref is unset, the literal default unit string is requested instead.
        AdManager.loadNativeAd(activity, callback, AppUtils.getStringPref(activity, "native_google_home_screen", "/6499/example/native"));
    }

    @Override
    public void onLoaded(NativeAd mNativeAd) {

        EventTracker.logAnalyticsEvent(activity, "N_53_AD_LOAD_Native_ADX", "call_load_time", String.valueOf(System.currentTimeMillis()));
        AdManager.nativeAd = mNativeAd;

        AdChains.isLoading = false;

        // A null ad leaves both views exactly as they were.
        if (AdManager.nativeAd != null ) {
             NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.medium_small_native_layout, null);
            container.setVisibility(View.VISIBLE);
            facebookLayout.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(AdManager.nativeAd, adView);
            container.removeAllViews();
            container.addView(adView);
        }
    }

    @Override
    public void loadAd() {

    }
}
