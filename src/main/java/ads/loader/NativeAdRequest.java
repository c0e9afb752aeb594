/*
 * Begins a three-step native chain for one slot: this first Google result, then fallbackUnitId
 * through NativeAdListener, then the Facebook placement through NativeAdFallback. Each later step
 * reads the views, activity and ids from this object. Whichever step loads an ad stores it in the
 * shared AdManager.nativeAd slot and releases AdChains.isLoading.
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

/**
 * Asks the fallback unit in onFailed() and renders a loaded ad into the big layout in onLoaded();
 * the Facebook placement is kept for the Facebook fallback in NativeAdListener.
 */
public final class NativeAdRequest implements NativeAdLoadCallback {

    public final LinearLayout container;
    public final NativeAdLayout facebookContainer;
    public final String facebookPlacementId;
    public final String fallbackUnitId;
    public final Activity activity;

    public NativeAdRequest(Activity activity, LinearLayout container, NativeAdLayout facebookContainer, String facebookPlacementId, String fallbackUnitId) {
        this.activity = activity;
        this.container = container;
        this.facebookContainer = facebookContainer;
        this.facebookPlacementId = facebookPlacementId;
        this.fallbackUnitId = fallbackUnitId;

    }


    @Override
    public void onFailed() {
        // onFailed() leaves AdChains.isLoading as it is; NativeAdListener releases it when the
        // fallback load ends.
        EventTracker.logAnalyticsEvent(activity, "N_53_AD_REQ_Native_ADX", "call_req_time", String.valueOf(System.currentTimeMillis()));

        NativeAdListener listener = new NativeAdListener(this);
        AdManager.loadNativeAd(activity, listener, fallbackUnitId);
    }

    @Override
    public void onLoaded(NativeAd mAd) {
        AdChains.isLoading = false;
        EventTracker.logAnalyticsEvent(activity, "N_53_AD_LOAD_Native_ADMOB", "call_load_time", String.valueOf(System.currentTimeMillis()));
        AdManager.nativeAd = mAd;

        // A null ad leaves the views as they were.
        if (AdManager.nativeAd != null ) {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.include_big_native_layout, null);
            container.setVisibility(View.VISIBLE);
            facebookContainer.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(AdManager.nativeAd, adView);
            // Removing the old children first means the container holds a single ad view after the
            // add.
            container.removeAllViews();
            container.addView(adView);
        }
    }

    @Override
    public void loadAd() {
    }
}
