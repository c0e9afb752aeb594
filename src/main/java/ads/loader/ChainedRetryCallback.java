package ads.loader;

import callbacks.AdCallback;

/**
 * Second link of a RetryAdCallback chain: onFailed() tries the Facebook interstitial, while
 * onClosed() and loadAd() pass straight to the owner's callback.
 */
public final class ChainedRetryCallback implements AdCallback {
    public final RetryAdCallback owner;

    public ChainedRetryCallback(RetryAdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        AdManager.loadFacebookInterstitial(owner.activity, owner.facebookPlacementId, new PrimaryChainCallback(this));
    }

    @Override
    public void onClosed() {
        owner.callback.onClosed();
    }

    @Override
    public void loadAd() {
        owner.callback.loadAd();
    }
}
