/*
 * Runs a three-step native ad chain for the onboarding slider. This callback's onLoaded shows a
 * Google ad. Its onFailed requests the unit keyed "native_adx_onboarding" with an
 * AdxFallbackCallback. If that fails, a Facebook placement is requested through
 * NativeAdFacebookListener. A Google success inflates the small native ad layout, fills it and
 * makes it the only child of the NativeAdLayout while hiding the container. The shared
 * AdChains.isNativeLoading flag is cleared when either Google request completes.
 */
package app.handlers2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import callbacks.NativeAdLoadCallback;
import adcallbacks.NativeAdListener;
import app.download.EventTracker;
import facebookads.FacebookAdLoader;
import ec.AdManager;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.utils.AppUtils;

// Shows the onboarding native ad; falls back to the Facebook ad when the first request fails.
public final class OnboardingGoogleNativeAdCallback implements NativeAdLoadCallback {

    /**
     * layout receives the ad view; container is hidden when an ad is placed or the chain gives up.
     */
    public final Activity activity;
    public final NativeAdLayout layout;
    public final LinearLayout container;

    public OnboardingGoogleNativeAdCallback(Activity activity, NativeAdLayout layout, LinearLayout container) {
        this.activity = activity;
        this.layout = layout;
        this.container = container;
    }

    /**
     * Requests the native unit named by the "native_adx_onboarding" preference, and its result
     * goes to AdxFallbackCallback.
     */
    @Override
    public void onFailed() {
        // The current time in milliseconds is logged as the second request's time.
        String currentTime = String.valueOf(System.currentTimeMillis());
        EventTracker.logAnalyticsEvent(activity, "N_53_AD_REQ_Native_ADX", "call_req_time", currentTime);
        AdManager.loadNativeAd(activity,
                new AdxFallbackCallback(this),
                AppUtils.getStringPref(activity, "native_adx_onboarding", "/6499/example/native"));
    }

    @Override
    public void onLoaded(NativeAd nativeAd) {
        String currentTime = String.valueOf(System.currentTimeMillis());
        EventTracker.logAnalyticsEvent(activity, "N_53_AD_REQ_Native_ADMOB", "call_load_time", currentTime);
        // Cleared before the activity check, so the flag drops even when the ad is dropped.
        ads.loader.AdChains.isNativeLoading = false;
        // Cases: a recorded current activity whose name lacks "SliderActivity" drops the ad; no
        // recorded activity and a null ad hides both views; otherwise the ad is shown.
        if (ResumeGeniusAppClass.currentActivity != null) {
            if (!ResumeGeniusAppClass.currentActivity.getLocalClassName().contains("SliderActivity")) {
                return;
            }
        } else if (nativeAd == null) {
            container.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
            return;
        }
        NativeAdView nativeAdView = (NativeAdView)
                activity.getLayoutInflater().inflate(R.layout.include_native_ads_layout_small, null);
        container.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
        BaseActivityScreen.populateNativeAdView(nativeAd, nativeAdView);
        // Clearing first keeps exactly one ad view in the layout even if an ad was placed there
        // before.
        layout.removeAllViews();
        layout.addView(nativeAdView);
    }

    /**
     * Receives the onboarding request's result. Its onFailed loads the Facebook placement
     * named by "native_fb_onboarding" into the owner's layout.
     */
    public static final class AdxFallbackCallback implements NativeAdLoadCallback {

        /**
         * Gives the static nested callbacks access to the outer callback's activity, layout and
         * container.
         */
        public final OnboardingGoogleNativeAdCallback owner;

        public AdxFallbackCallback(OnboardingGoogleNativeAdCallback owner) {
            this.owner = owner;
        }

        @Override
        public void onFailed() {
            // The flag is cleared on both outcomes of this request, here before the Facebook
            // request starts.
            ads.loader.AdChains.isNativeLoading = false;
            NativeAdLayout nativeAdLayout = owner.layout;
            // The listener holds this fallback to reach the owner's views through it.
            NativeAdFacebookListener nativeAdCallback = new NativeAdFacebookListener(this);
            Activity activity = owner.activity;
            FacebookAdLoader.loadNativeAd(nativeAdLayout, nativeAdCallback, activity,
                    AppUtils.getStringPref(activity, "native_fb_onboarding", "YOUR_PLACEMENT_ID"));
        }

        @Override
        public void onLoaded(NativeAd nativeAd) {
            ads.loader.AdChains.isNativeLoading = false;
            String currentTime = String.valueOf(System.currentTimeMillis());
            EventTracker.logAnalyticsEvent(owner.activity, "N_53_AD_LOAD_Native_ADX", "call_load_time", currentTime);
            // Same placement rules as the outer onLoaded, applied to the owner's views.
            if (ResumeGeniusAppClass.currentActivity != null) {
                if (!ResumeGeniusAppClass.currentActivity.getLocalClassName().contains("SliderActivity")) {
                    return;
                }
            } else if (nativeAd == null) {
                owner.container.setVisibility(View.GONE);
                owner.layout.setVisibility(View.GONE);
                return;
            }
            NativeAdView nativeAdView = (NativeAdView)
                    owner.activity.getLayoutInflater().inflate(R.layout.include_native_ads_layout_small, null);
            owner.container.setVisibility(View.GONE);
            owner.layout.setVisibility(View.VISIBLE);
            BaseActivityScreen.populateNativeAdView(nativeAd, nativeAdView);
            owner.layout.removeAllViews();
            owner.layout.addView(nativeAdView);
        }

        public static final class NativeAdFacebookListener implements NativeAdListener {

            public final AdxFallbackCallback fallback;

            public NativeAdFacebookListener(AdxFallbackCallback fallback) {
                this.fallback = fallback;
            }

            @Override
            public void onFailed() {
                // Last step failed: both views are hidden and the chain ends.
                fallback.owner.container.setVisibility(View.GONE);
                fallback.owner.layout.setVisibility(View.GONE);
            }

            @Override
            public void onLoaded(com.facebook.ads.NativeAd ad, NativeAdLayout adLayout) {}

            @Override
            public void loadAd() {
                // As soon as the Facebook request starts, the layout is shown and the container
                // hidden.
                fallback.owner.layout.setVisibility(View.VISIBLE);
                fallback.owner.container.setVisibility(View.GONE);
            }
        }
    }
}
