/*
 * Receives the result of the Facebook interstitial load started by ChainStage.onFailed and hands
 * close, load and failure to the ActivityAdSource's listener, which ends the chain.
 */
package ads.loader;

import callbacks.AdCallback;

public final class ChainStageRelay implements AdCallback {
    public final ChainStage stage;

    public ChainStageRelay(ChainStage stage) {
        this.stage = stage;
    }

    @Override
    public final void onClosed() {
        stage.source.listener.onClosed();
    }

    @Override
    public final void loadAd() {
        stage.source.listener.loadAd();
    }

    @Override
    public final void onFailed() {
        stage.source.listener.onFailed();
    }
}
