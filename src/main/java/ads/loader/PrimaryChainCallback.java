package ads.loader;

import callbacks.AdCallback;

/**
 * Last link of a RetryAdCallback chain: every event goes straight to that chain's callback, with
 * no reset.
 */
public final class PrimaryChainCallback implements AdCallback {
    public final ChainedRetryCallback owner;

    public PrimaryChainCallback(ChainedRetryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        owner.owner.callback.onFailed();
    }

    @Override
    public void onClosed() {
        owner.owner.callback.onClosed();
    }

    @Override
    public void loadAd() {
        owner.owner.callback.loadAd();
    }
}
