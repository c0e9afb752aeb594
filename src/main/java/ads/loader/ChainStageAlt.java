package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;

/**
 * Retries with the chain's fallback ad unit id once the previous banner load fails.
 */
public final class ChainStageAlt implements AdCallback {
    public final ShowAdChooserCallback2 source;

    public ChainStageAlt(ShowAdChooserCallback2 source) {
        this.source = source;
    }

    @Override
    public final void onClosed() {
        this.source.primary.onClosed();
    }

    @Override
    public final void loadAd() {
        this.source.primary.loadAd();
    }

    @Override
    public final void onFailed() {
        ShowAdChooserCallback2 source = this.source;
        Activity activity = source.activity;
        ChainedCallbackTwo chained = new ChainedCallbackTwo(this);
        // Its outcome goes through ChainedCallbackTwo to the chain's primary callback.
        AdManager.loadInterstitialUnit(activity, source.fallbackAdUnitId, chained);
    }
}
