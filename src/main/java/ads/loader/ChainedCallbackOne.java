package ads.loader;

import adcallback.AdCallback;

/**
 * Forwards every outcome of the interstitial load to the listener of the source behind the stage.
 */
public final class ChainedCallbackOne implements AdCallback {
    public final ChainStage stage;

    public ChainedCallbackOne(ChainStage stage) {
        this.stage = stage;
    }

    @Override
    public final void hideAd() {
        stage.source.listener.hideAd();
    }

    @Override
    public final void loadAd() {
        stage.source.listener.loadAd();
    }

    @Override
    public final void tryNextSource() {
        stage.source.listener.tryNextSource();
    }
}
