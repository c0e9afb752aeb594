package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Second link of a RetryAdCallback chain: a() moves on to showInterstitial with the same unit;
 * other events reach the original callback.
 */
public final class ChainedAdCallback implements AdCallback {
    public final RetryAdCallback parent;

    public ChainedAdCallback(RetryAdCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {
        AdManager.loadFacebookInterstitial(parent.activity, parent.unitId, new ResetAdCallback3(this));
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
