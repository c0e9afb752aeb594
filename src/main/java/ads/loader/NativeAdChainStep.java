package ads.loader;

import callbacks.AdCallback;

/**
 * Chains interstitial failures to loading another interstitial ad unit.
 */
public final class NativeAdChainStep implements AdCallback {
    public final InterstitialChainStep state;

    public NativeAdChainStep(InterstitialChainStep state) {
        this.state = state;
    }

    /**
     * Called when the interstitial fails to load; retries with another ad unit.
     */
    @Override
    public void onFailed() {
        SecondaryInterstitialStep callback = new SecondaryInterstitialStep(this);
        // This retry uses adUnitId from the shared load state, whereas InterstitialFallbackStep
        // uses fallbackAdUnitId. SecondaryInterstitialStep then forwards every event to the
        // delegate.
        AdManager.loadInterstitialUnit(state.activity, state.adUnitId, callback);
    }

    /**
     * Called when the user closes the interstitial ad.
     */
    @Override
    public void onClosed() {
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
