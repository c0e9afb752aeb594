package ads.loader;

import callbacks.AdCallback;

/**
 * Last step of the ActivityAdSource interstitial chain, run after the second Google unit gives up.
 */
public final class ChainStage implements AdCallback {
    public final ActivityAdSource source;

    public ChainStage(ActivityAdSource source) {
        this.source = source;
    }

    @Override
    public final void onClosed() {
        source.listener.onClosed();
    }

    @Override
    public final void loadAd() {
        source.listener.loadAd();
    }

    @Override
    public final void onFailed() {
        // Uses the Facebook placement key, not the ad unit id.
        AdManager.loadFacebookInterstitial(source.activity, source.placementKey, new ChainStageRelay(this));
    }
}
