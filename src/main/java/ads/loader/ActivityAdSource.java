package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Chain start: on failure either stops at once or falls back to the second unit, then Facebook.
 * Success and hide go straight to the listener.
 */
public final class ActivityAdSource implements AdCallback {
    public final AdCallback listener;
    public final Activity activity;
    public final String adUnitId;
    public final String placementKey;

    public ActivityAdSource(AdCallback listener, Activity activity, String adUnitId, String placementKey) {
        this.listener = listener;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.placementKey = placementKey;
    }

    @Override
    public final void onClosed() {
        this.listener.onClosed();
    }

    @Override
    public final void loadAd() {
        this.listener.loadAd();
    }

    @Override
    public final void onFailed() {
        // When "is_show_all" is set, no fallback is tried and the listener is told to hide the ad.
        boolean isShowAll = AppUtils.getBooleanPref(this.activity, "is_show_all");
        if (isShowAll) {
            this.listener.onClosed();
        } else {
            // Failures of this load reach ChainStage, which tries the Facebook interstitial.
            AdManager.loadInterstitialUnit(this.activity, this.adUnitId, new ChainStage(this));
        }
    }
}
