package ads.loader;

import adcallback.AdCallback;

/**
 * Forwards the result of the fallback banner load to the chain's primary callback.
 */
public final class ChainedCallbackTwo implements AdCallback {
    public final ChainStageAlt stage;

    public ChainedCallbackTwo(ChainStageAlt stage) {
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
