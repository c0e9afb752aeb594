/*
 * Retries a failed interstitial request with the shared state's placementKey and forwards close
 * and load events to the state's delegate.
 */
package ads.loader;

import callbacks.AdCallback;

/**
 * Handles primary ad failure and retries with the fallback ad unit ID.
 */
public final class PrimaryAdStep implements AdCallback {
    public final InterstitialLoadState state;

    public PrimaryAdStep(InterstitialLoadState state) {
        this.state = state;
    }

    @Override
    public void onFailed() {
        // Each failure builds a new relay tied to this step for the retry request.
        PrimaryAdStepRelay callback = new PrimaryAdStepRelay(this);
        AdManager.loadInterstitialUnit(state.activity, state.placementKey, callback);
    }

    @Override
    public void onClosed() {
        state.delegate.onClosed();
    }

    @Override
    public void loadAd() {
        state.delegate.loadAd();
    }
}
