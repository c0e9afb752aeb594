/*
 * Retries the interstitial with the chain's adUnitId when the previous load fails. Success and
 * close pass straight to the chain's primary callback, and the retry's own outcome reaches that
 * same callback through AdUnitRetryRelay.
 */
package ads.loader;

import callbacks.AdCallback;

public final class AdUnitRetryStep implements AdCallback {
    public final FixedOrderRetryCallback source;

    public AdUnitRetryStep(FixedOrderRetryCallback source) {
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
        // Its outcome goes through AdUnitRetryRelay to the chain's primary callback.
        AdManager.loadInterstitialUnit(source.activity, source.adUnitId, new AdUnitRetryRelay(this));
    }
}
