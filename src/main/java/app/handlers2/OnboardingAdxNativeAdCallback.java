/*
 * First stage of the onboarding native chain, handling an adx native request for a screen that
 * supplies an ad layout and a placeholder layout. On success it inflates the small native template
 * into the ad layout. On failure it logs the request time and asks for a Google native through
 * NativeAdFallback, which can fall back to Facebook in turn. All three stages work on these same
 * three fields.
 */
package app.handlers2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.utils.AppUtils;

import ec.AdManager;
import ads.loader.AdChains;
import callbacks.NativeAdLoadCallback;
import app.download.EventTracker;

public final class OnboardingAdxNativeAdCallback implements NativeAdLoadCallback {
    public final Activity activity;
    public final NativeAdLayout adLayout;
    public final LinearLayout placeholderLayout;


    public OnboardingAdxNativeAdCallback(Activity activity, NativeAdLayout adLayout, LinearLayout placeholderLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.placeholderLayout = placeholderLayout;
    }

    @Override
    public final void onFailed() {
        String requestTime = String.valueOf(System.currentTimeMillis());
        EventTracker.logAnalyticsEvent(activity, "N_53_AD_REQ_Native_ADMOB", "call_req_time", requestTime);
        String adUnitId = AppUtils.getStringPref(activity, "native_google_onboarding", "/6499/example/native");
        // The Google stage uses native_google_onboarding, or the default id when that key is
        // unset, and receives this object so it can reuse the activity and layouts.
        AdManager.loadNativeAd(activity, new NativeAdFallback(this), adUnitId);
    }

    @Override
    public final void onLoaded(NativeAd nativeAd) {
        String loadTime = String.valueOf(System.currentTimeMillis());
        EventTracker.logAnalyticsEvent(activity, "N_53_AD_LOAD_Native_ADX", "call_load_time", loadTime);
        // The loading flag is cleared on success only. onFailed leaves it set while the next
        // stage runs.
        AdChains.isNativeLoading = false;
        // This is the same gate as in the later stages: the ad is shown only on a screen whose
        // class name contains SliderActivity, and a null ad with no current activity hides both
        // layouts instead.
        if (ResumeGeniusAppClass.currentActivity != null) {
            if (!ResumeGeniusAppClass.currentActivity.getLocalClassName().contains("SliderActivity"))
                return;
        }else {
            if (nativeAd == null) {
                placeholderLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
                return;
            }
        }
        // The view is inflated with a null parent, then attached after removeAllViews, so one ad
        // view replaces any earlier one.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.include_native_ads_layout_small, null);
        placeholderLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
        BaseActivityScreen.populateNativeAdView(nativeAd, adView);
        adLayout.removeAllViews();
        adLayout.addView(adView);
    }
}
