package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * First link of an interstitial chain: a() tries loadInterstitial with placementId, then
 * ChainedAdCallback tries showInterstitial with unitId.
 */
public final class RetryAdCallback implements AdCallback {
    public final AdCallback callback;
    public final Activity activity;
    public final String placementId;
    public final String unitId;

    public RetryAdCallback(AdCallback callback, Activity activity, String placementId, String unitId) {
        this.callback = callback;
        this.activity = activity;
        this.placementId = placementId;
        this.unitId = unitId;
    }

    @Override
    public void onFailed() {
        AdManager.loadInterstitialUnit(activity, placementId, new ChainedAdCallback(this));
    }

    @Override
    public void onClosed() {
        callback.onClosed();
        // The same reset runs in ChainedAdCallback, so it happens whichever step reaches b().
        AppUtils.version = 0;
    }

    @Override
    public void loadAd() {
        callback.loadAd();
    }
}
