package ads.loader;

import callbacks.AdCallback;

/**
 * Forwards the result of the fallback banner load to the chain's primary callback.
 */
public final class ChainedCallbackTwo implements AdCallback {
    public final ChainStageAlt stage;

    public ChainedCallbackTwo(ChainStageAlt stage) {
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
        stage.source.primary.onFailed();
    }
}
