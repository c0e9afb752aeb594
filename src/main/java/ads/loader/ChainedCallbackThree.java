package ads.loader;

import adcallback.AdCallback;

/**
 * Forwards the result of this banner load to the chain's primary callback.
 */
public final class ChainedCallbackThree implements AdCallback {
    public final ChainStageThree stage;

    public ChainedCallbackThree(ChainStageThree stage) {
        this.stage = stage;
    }

    @Override
    public final void hideAd() {
        stage.source.primary.hideAd();
    }

    @Override
    public final void loadAd() {
        stage.source.primary.loadAd();
    }

    @Override
    public final void tryNextSource() {
        stage.source.primary.tryNextSource();
    }
}
