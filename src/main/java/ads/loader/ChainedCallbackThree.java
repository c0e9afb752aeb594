package ads.loader;

import callbacks.AdCallback;

/**
 * Forwards the result of this banner load to the chain's primary callback.
 */
public final class ChainedCallbackThree implements AdCallback {
    public final ChainStageThree stage;

    public ChainedCallbackThree(ChainStageThree stage) {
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
