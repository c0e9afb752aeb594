package ads.loader;

import callbacks.AdCallback;

/**
 * Handles interstitial ad failure, falling back to the fallback unit and forwarding events.
 */
public final class AdxInterstitialChainStep implements AdCallback {
    public final InterstitialChainStep state;

    public AdxInterstitialChainStep(InterstitialChainStep state) {
        this.state = state;
    }

    /**
     * Called when the interstitial fails to load; falls back to the fallback unit.
     */
    @Override
    public void onFailed() {
        AdxInterstitialStep callback = new AdxInterstitialStep(this);
        // Calls AdManager.loadInterstitialUnit with fallbackAdUnitId, after the previous step
        // tried adUnitId. AdxInterstitialStep then ends the chain.
        AdManager.loadInterstitialUnit(state.activity, state.fallbackAdUnitId, callback);
    }

    /**
     * Forwards the onClosed event to the delegate.
     */
    @Override
    public void onClosed() {
        state.delegate.onClosed();
    }

    /**
     * Forwards the loadAd event to the delegate.
     */
    @Override
    public void loadAd() {
        state.delegate.loadAd();
    }
}
