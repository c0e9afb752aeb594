package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Second link of a RetryAdCallback chain: onFailed() moves on to the Facebook interstitial;
 * other events reach the original callback.
 */
public final class ChainedAdCallback implements AdCallback {
    public final RetryAdCallback parent;

    public ChainedAdCallback(RetryAdCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {
        AdManager.loadFacebookInterstitial(parent.activity, parent.facebookPlacementId, new ChainedAdCallbackRelay(this));
    }

    @Override
    public void onClosed() {
        parent.callback.onClosed();
        AppUtils.version = 0;
    }

    @Override
    public void loadAd() {
        parent.callback.loadAd();
    }
}
