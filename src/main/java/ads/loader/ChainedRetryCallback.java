package ads.loader;

import callbacks.AdCallback;

/**
 * Second link of a HeaderLoadChain chain: a() tries showInterstitial, while b() and loadAd() pass
 * straight to the owner's callback.
 */
public final class ChainedRetryCallback implements AdCallback {
    public final HeaderLoadChain owner;

    public ChainedRetryCallback(HeaderLoadChain owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        NativeAdLoader2.showInterstitial(owner.activity, owner.unitId, new PrimaryChainCallback(this));
    }

    @Override
    public void b() {
        owner.callback.b();
    }

    @Override
    public void loadAd() {
        owner.callback.loadAd();
    }
}
