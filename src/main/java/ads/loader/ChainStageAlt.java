package ads.loader;

import android.app.Activity;

import adcallback.AdCallback;

/**
 * Retries with the chain's fallback ad unit id once the previous banner load fails.
 */
public final class ChainStageAlt implements AdCallback {
    public final AdChain source;

    public ChainStageAlt(AdChain source) {
        this.source = source;
    }

    @Override
    public final void hideAd() {
        this.source.primary.hideAd();
    }

    @Override
    public final void loadAd() {
        this.source.primary.loadAd();
    }

    @Override
    public final void tryNextSource() {
        AdChain source = this.source;
        Activity activity = source.activity;
        ChainedCallbackTwo chained = new ChainedCallbackTwo(this);
        // Its outcome goes through ChainedCallbackTwo to the chain's primary callback.
        AdManager.loadBanner(activity, source.fallbackAdUnitId, chained);
    }
}
