package ads.loader;

import callbacks.AdCallback;

/**
 * Forwards the result of the interstitial load with the chain's adUnitId to the chain's primary callback.
 */
public final class AdUnitRetryRelay implements AdCallback {
    public final AdUnitRetryStep stage;

    public AdUnitRetryRelay(AdUnitRetryStep stage) {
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
        // Last step of the chain: this failure reaches primary and nothing else is tried.
        stage.source.primary.onFailed();
    }
}
