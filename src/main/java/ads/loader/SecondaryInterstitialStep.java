package ads.loader;

import callbacks.AdCallback;

/**
 * Forwards callbacks from secondary interstitial ad loading.
 */
public final class SecondaryInterstitialStep implements AdCallback {
    /**
     * This field holds the NativeAdChainStep. Its state field is the load state whose delegate
     * receives every event.
     */
    public final NativeAdChainStep state;

    public SecondaryInterstitialStep(NativeAdChainStep state) {
        this.state = state;
    }

    /**
     * Called when the fallback interstitial ad fails to load.
     */
    @Override
    public void onFailed() {
        // Final attempt: the failure is passed on with no further retry.
        state.state.delegate.onFailed();
    }

    /**
     * Called when the fallback interstitial ad is closed.
     */
    @Override
    public void onClosed() {
        state.state.delegate.onClosed();
    }

    /**
     * Called when the fallback interstitial ad loads successfully.
     */
    @Override
    public void loadAd() {
        state.state.delegate.loadAd();
    }
}
