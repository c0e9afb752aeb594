package ads.loader;

import android.app.Activity;

import adcallback.AdCallback;

/**
 * Retries with the chain's adUnitId after the previous step fails.
 */
public final class ChainStageThree implements AdCallback {
    public final AdChain source;

    public ChainStageThree(AdChain source) {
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
        ChainedCallbackThree chained = new ChainedCallbackThree(this);
        // Its outcome goes through ChainedCallbackThree to the chain's primary callback.
        AdManager.loadBanner(activity, source.adUnitId, chained);
    }
}
