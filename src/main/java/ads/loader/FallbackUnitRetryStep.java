package ads.loader;

import callbacks.AdCallback;

/**
 * Retries with the chain's fallback ad unit id once the previous load fails.
 */
public final class FallbackUnitRetryStep implements AdCallback {
    /**
     * Reads activity, fallbackAdUnitId and primary from the chain's FixedOrderRetryCallback.
     */
    public final FixedOrderRetryCallback source;

    public FallbackUnitRetryStep(FixedOrderRetryCallback source) {
        this.source = source;
    }

    @Override
    public final void onClosed() {
        // Close and load from the previous step skip the retry and go to primary directly.
        this.source.primary.onClosed();
    }

    @Override
    public final void loadAd() {
        this.source.primary.loadAd();
    }

    @Override
    public final void onFailed() {
        // Its outcome goes through FallbackUnitRetryRelay to the chain's primary callback.
        AdManager.loadInterstitialUnit(source.activity, source.fallbackAdUnitId, new FallbackUnitRetryRelay(this));
    }
}
