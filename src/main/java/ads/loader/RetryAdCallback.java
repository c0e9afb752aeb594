package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * First link of an interstitial chain: onFailed() tries the other Google unit, then
 * ChainedAdCallback tries the Facebook placement.
 */
public final class RetryAdCallback implements AdCallback {
    public final AdCallback callback;
    public final Activity activity;
    public final String otherUnitId;
    public final String facebookPlacementId;

    public RetryAdCallback(AdCallback callback, Activity activity, String otherUnitId, String facebookPlacementId) {
        this.callback = callback;
        this.activity = activity;
        this.otherUnitId = otherUnitId;
        this.facebookPlacementId = facebookPlacementId;
    }

    @Override
    public void onFailed() {
        AdManager.loadInterstitialUnit(activity, otherUnitId, new ChainedAdCallback(this));
    }

    @Override
    public void onClosed() {
        callback.onClosed();
        // The same reset runs in ChainedAdCallback, so it runs whichever step reaches onClosed().
        AppUtils.version = 0;
    }

    @Override
    public void loadAd() {
        callback.loadAd();
    }
}
