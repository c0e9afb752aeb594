package ads.loader;

import android.app.Activity;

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
        ActivityAdSource source = this.source;
        Activity activity = source.activity;
        ChainStageRelay chained = new ChainStageRelay(this);
        // Uses the Facebook placement key, not the ad unit id.
        AdManager.loadFacebookInterstitial(activity, source.placementKey, chained);
    }
}
