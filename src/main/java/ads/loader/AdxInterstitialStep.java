package ads.loader;

import callbacks.AdCallback;

/**
 * Forwards callbacks from ADX interstitial ad step.
 */
public final class AdxInterstitialStep implements AdCallback {
    /**
     * state.state is the InterstitialChainStep two levels up. Its delegate receives every event
     * unchanged.
     */
    public final AdxInterstitialChainStep state;

    public AdxInterstitialStep(AdxInterstitialChainStep state) {
        this.state = state;
    }

    /**
     * Forwards the onFailed event from ADX interstitial chain.
     */
    @Override
    public void onFailed() {
        // The last attempt in this chain has failed, and the failure goes to the delegate.
        state.state.delegate.onFailed();
    }

    /**
     * Forwards the onClosed event after dismissal of interstitial.
     */
    @Override
    public void onClosed() {
        state.state.delegate.onClosed();
    }

    /**
     * Forwards the loadAd event upon successful interstitial load.
     */
    @Override
    public void loadAd() {
        state.state.delegate.loadAd();
    }
}
