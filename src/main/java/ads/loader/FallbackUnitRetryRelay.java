package ads.loader;

import callbacks.AdCallback;

/**
 * Forwards the result of the interstitial load with the chain's fallbackAdUnitId to the chain's primary callback.
 */
public final class FallbackUnitRetryRelay implements AdCallback {
    public final FallbackUnitRetryStep stage;

    public FallbackUnitRetryRelay(FallbackUnitRetryStep stage) {
        this.stage = stage;
    }

    @Override
    public final void onClosed() {
        stage.source.primary.onClosed();
    }

    @Override
    public final void loadAd() {
        stage.source.primary.loadAd();
    }

    @Override
    public final void onFailed() {
        // Final outcome: a failure of the fallback unit reaches primary and nothing else is tried.
        stage.source.primary.onFailed();
    }
}
