/*
 * Runs a native ad chain of up to three sources for one screen. The outer onLoaded handles a
 * Google result; onFailed logs a request and retries through ec.AdManager with fallbackAdUnitId,
 * reporting to NativeAdListener. If that fails too, the listener switches to layout and asks for a
 * Facebook native ad through FacebookFallbackCallback. Each Google success stores the ad in the
 * static ec.AdManager.nativeAd and puts a freshly inflated big native view into container. After
 * every step that changes visibility, at most one of container and layout is shown.
 */
package ads.loader;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import callbacks.AdCallback;
import callbacks.NativeAdLoadCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Fills container with a big native ad. After a failure it retries with fallbackAdUnitId. After a
 * second failure it shows a Facebook native ad in layout with adUnitId.
 */
public final class NativeAdCallback implements NativeAdLoadCallback {
    /**
     * Used only in the last step, for the Facebook native request.
     */
    public final String adUnitId;
    public final NativeAdLayout layout;
    public final Activity activity;
    /**
     * Unit for the Google retry after the first failure.
     */
    public final String fallbackAdUnitId;
    /**
     * Hosts the Google native view; each successful load replaces its children.
     */
    public final LinearLayout container;

    public NativeAdCallback(final Activity activity, final LinearLayout container, final NativeAdLayout layout, final String adUnitId, final String fallbackAdUnitId) {
        this.activity = activity;
        this.container = container;
        this.layout = layout;
        this.adUnitId = adUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
    }

    @Override
    public final void onFailed() {
        // The current time in epoch milliseconds, logged as text under call_req_time.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        final Activity activity = this.activity;
        EventTracker.logAnalyticsEvent(activity, "N_53_AD_REQ_Native_ADMOB", "call_req_time", timestamp);
        // The retry goes to ec.AdManager, not to this package's AdManager, and reports to
        // NativeAdListener.
        ec.AdManager.loadNativeAd(activity, new NativeAdListener(this), this.fallbackAdUnitId);
    }

    @Override
    public final void onLoaded(final NativeAd nativeAd) {
        // AdManager.isLoading is cleared before anything else, so it resets even when nativeAd is
        // null.
        AdManager.isLoading = false;
        // The event is logged before the null check, so a null result still counts as a load.
        EventTracker.logAnalyticsEvent(this.activity, "N_53_AD_LOAD_Native_ADX", "call_load_time", String.valueOf(System.currentTimeMillis()));
        // Assigned even when null, which overwrites any ad stored there before.
        ec.AdManager.nativeAd = nativeAd;
        if (nativeAd != null) {
            // Inflated with a null parent, so the view is not attached until addView below.
            final NativeAdView nativeAdView = (NativeAdView)this.activity.getLayoutInflater().inflate(R.layout.include_big_native_layout, null);
            this.container.setVisibility(View.VISIBLE);
            this.layout.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, nativeAdView);
            // Clearing first leaves only the new ad view in container.
            this.container.removeAllViews();
            this.container.addView(nativeAdView);
        }
    }

    /**
     * Empty; this callback gets its results through onLoaded and onFailed.
     */
    @Override
    public final void loadAd() {
    }

    /**
     * Second step. It receives the Google retry's result and owns the switch to the Facebook
     * source.
     */
    public static final class NativeAdListener implements NativeAdLoadCallback
    {
        public final NativeAdCallback owner;

        public NativeAdListener(final NativeAdCallback owner) {
            this.owner = owner;
        }

        @Override
        public final void onFailed() {
            // On the second failure, container is hidden and layout shown before the template
            // native ad with adUnitId is requested.
            AdManager.isLoading = false;
            // Holds this listener so the Facebook result can reach the owner's views.
            final FacebookFallbackCallback fallbackCallback = new FacebookFallbackCallback(this);
            this.owner.container.setVisibility(View.GONE);
            this.owner.layout.setVisibility(View.VISIBLE);
            final NativeAdLayout nativeAdLayout = this.owner.layout;
            final Activity activity = this.owner.activity;
            final String adUnitId = this.owner.adUnitId;
            // The views are switched before the request, so layout is already shown while the
            // Facebook ad loads.
            facebookads.FacebookAdLoader.loadNativeAd(nativeAdLayout, fallbackCallback, activity, adUnitId);
        }

        @Override
        public final void onLoaded(final NativeAd nativeAd) {
            // Same display steps as the outer onLoaded, but logged under the ADMOB event name.
            AdManager.isLoading = false;
            EventTracker.logAnalyticsEvent(this.owner.activity, "N_53_AD_LOAD_Native_ADMOB", "call_load_time", String.valueOf(System.currentTimeMillis()));
            ec.AdManager.nativeAd = nativeAd;
            if (nativeAd != null) {
                final NativeAdView nativeAdView = (NativeAdView)this.owner.activity.getLayoutInflater().inflate(R.layout.include_big_native_layout, null);
                this.owner.container.setVisibility(View.VISIBLE);
                this.owner.layout.setVisibility(View.GONE);
                BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, nativeAdView);
                this.owner.container.removeAllViews();
                this.owner.container.addView(nativeAdView);
            }
        }

        @Override
        public final void loadAd() {
        }

        /**
         * Final step. Neither result starts another request.
         */
        public static final class FacebookFallbackCallback implements AdCallback
        {
            public final NativeAdListener listener;

            public FacebookFallbackCallback(final NativeAdListener listener) {
                this.listener = listener;
            }

            @Override
            public final void onFailed() {
                // When the last source fails, both views are hidden and no ad area is left.
                this.listener.owner.layout.setVisibility(View.GONE);
                this.listener.owner.container.setVisibility(View.GONE);
            }

            @Override
            public final void onClosed() {
            }

            @Override
            public final void loadAd() {
                // Repeats the visibility set before the Facebook request, so the loaded ad stays
                // in layout.
                this.listener.owner.container.setVisibility(View.GONE);
                this.listener.owner.layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
