package ads.loader;

import callbacks.AdCallback;

/**
 * Last link of a HeaderLoadChain chain: every event goes straight to that chain's callback, with
 * no reset.
 */
public final class PrimaryChainCallback implements AdCallback {
    public final ChainedRetryCallback owner;

    public PrimaryChainCallback(ChainedRetryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.owner.callback.a();
    }

    @Override
    public void b() {
        owner.owner.callback.b();
    }

    @Override
    public void loadAd() {
        owner.owner.callback.loadAd();
    }
}
