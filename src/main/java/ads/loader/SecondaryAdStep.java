package ads.loader;

import callbacks.AdCallback;

/**
 * Handles secondary interstitial ad failures and forwards callbacks.
 */
public final class SecondaryAdStep implements AdCallback {
    /**
     * This field holds the InterstitialFallbackStep. Its state field is the load state whose
     * delegate receives every event.
     */
    public final InterstitialFallbackStep state;

    public SecondaryAdStep(InterstitialFallbackStep state) {
        this.state = state;
    }

    /**
     * Called when the secondary interstitial ad fails to load.
     */
    @Override
    public void onFailed() {
        // No further retry: a failure of the second unit is final and goes to the delegate.
        state.state.delegate.onFailed();
    }

    /**
     * Called when the interstitial ad is closed after being shown.
     */
    @Override
    public void onClosed() {
        state.state.delegate.onClosed();
    }

    /**
     * Called when the interstitial ad loads successfully.
     */
    @Override
    public void loadAd() {
        state.state.delegate.loadAd();
    }
}
