package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;

/**
 * Retries with the chain's fallback ad unit id once the previous load fails.
 */
public final class FallbackUnitRetryStep implements AdCallback {
    public final FixedOrderRetryCallback source;

    public FallbackUnitRetryStep(FixedOrderRetryCallback source) {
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
        FixedOrderRetryCallback source = this.source;
        Activity activity = source.activity;
        FallbackUnitRetryRelay chained = new FallbackUnitRetryRelay(this);
        // Its outcome goes through FallbackUnitRetryRelay to the chain's primary callback.
        AdManager.loadInterstitialUnit(activity, source.fallbackAdUnitId, chained);
    }
}
