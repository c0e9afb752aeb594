/*
 * Second stage of the onboarding native chain. It handles the Google native request that
 * OnboardingAdxNativeAdCallback starts after an adx failure, showing the ad in that callback's
 * layouts on success and handing over to a Facebook request on failure. It reaches the activity
 * and both layouts through the loader field.
 */
package app.handlers2;

import android.view.View;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.utils.AppUtils;

import ads.loader.AdChains;
import callbacks.NativeAdLoadCallback;
import adcallbacks.NativeAdListener;
import facebookads.FacebookAdLoader;
import app.download.EventTracker;

public final class NativeAdFallback implements NativeAdLoadCallback {
    public final OnboardingAdxNativeAdCallback loader;

    public NativeAdFallback(OnboardingAdxNativeAdCallback adLoader) {
        this.loader = adLoader;
    }

    @Override
    public final void onFailed() {
        // The flag is cleared before the Facebook stage starts, so that stage runs with
        // isNativeLoading false.
        AdChains.isNativeLoading = false;
        NativeAdLayout adLayout = this.loader.adLayout;

        NativeAdListener fallbackListener = new NativeAdFallbackListener(this);
        // Facebook uses the native_fb_onboarding placement, and NativeAdFallbackListener shows or
        // hides the layouts based on its result.
        FacebookAdLoader.loadNativeAd(adLayout, fallbackListener, this.loader.activity, AppUtils.getStringPref(this.loader.activity,"native_fb_onboarding","YOUR_PLACEMENT_ID"));
    }

    @Override
    public final void onLoaded(NativeAd nativeAd) {
        AdChains.isNativeLoading = false;
        String loadTime = String.valueOf(System.currentTimeMillis());
        EventTracker.logAnalyticsEvent(loader.activity, "N_53_AD_REQ_Native_ADMOB", "call_load_time", loadTime);
        // The ad is shown only while the current activity's class name contains SliderActivity,
        // and it is dropped on any other screen. With no current activity, a null ad hides both
        // layouts and a non-null one is shown.
        if (ResumeGeniusAppClass.currentActivity != null) {
            if (!ResumeGeniusAppClass.currentActivity.getLocalClassName().contains("SliderActivity"))
                return;
        }else {
            if (nativeAd == null) {
                this.loader.placeholderLayout.setVisibility(View.GONE);
                this.loader.adLayout.setVisibility(View.GONE);
                return;
            }
        }
        NativeAdView adView = (NativeAdView) loader.activity.getLayoutInflater().inflate(R.layout.include_native_ads_layout_small, null);
        loader.placeholderLayout.setVisibility(View.GONE);
        loader.adLayout.setVisibility(View.VISIBLE);
        BaseActivityScreen.populateNativeAdView(nativeAd, adView);
        // Old children are removed first, so repeated loads never stack ad views.
        loader.adLayout.removeAllViews();
        loader.adLayout.addView(adView);
    }
}
