package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;

/**
 * Retries with the chain's adUnitId after the previous step fails.
 */
public final class ChainStageThree implements AdCallback {
    public final ShowAdChooserCallback2 source;

    public ChainStageThree(ShowAdChooserCallback2 source) {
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
        ChainedCallbackThree chained = new ChainedCallbackThree(this);
        // Its outcome goes through ChainedCallbackThree to the chain's primary callback.
        AdManager.loadInterstitialUnit(activity, source.adUnitId, chained);
    }
}
