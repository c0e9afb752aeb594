package ads.loader;

import callbacks.AdCallback;

/**
 * Triggers secondary ad loading when the first interstitial ad fails.
 */
public final class InterstitialFallbackStep implements AdCallback {
    public final InterstitialChainStep state;

    public InterstitialFallbackStep(InterstitialChainStep state) {
        this.state = state;
    }

    /**
     * Called when the default interstitial ad fails to load.
     * Attempts to load a secondary interstitial ad.
     */
    @Override
    public void onFailed() {
        SecondaryAdStep callback = new SecondaryAdStep(this);
        // The second attempt uses fallbackAdUnitId. SecondaryAdStep forwards that attempt's events
        // straight to the delegate, which ends the chain.
        AdManager.loadInterstitialUnit(state.activity, state.fallbackAdUnitId, callback);
    }

    /**
     * Called when the interstitial ad is closed after being shown.
     */
    @Override
    public void onClosed() {
        // Close and load are forwarded unchanged; only a failure triggers the retry.
        state.delegate.onClosed();
    }

    /**
     * Called when the interstitial ad loads successfully.
     */
    @Override
    public void loadAd() {
        state.delegate.loadAd();
    }
}
