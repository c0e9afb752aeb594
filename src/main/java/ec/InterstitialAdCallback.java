package ec;

import callbacks.AdCallback;
import listeners.EditAdListener;

/**
 * A failure is reported as a close, so the target needs only onAdClosed() and onAdShown().
 */
public final class InterstitialAdCallback implements AdCallback {
    public final EditAdListener target;

    public InterstitialAdCallback(EditAdListener targetCallback) {
        target = targetCallback;
    }

    @Override
    public void onFailed() {
        target.onAdClosed();
    }

    @Override
    public void onClosed() {
        target.onAdClosed();
    }

    @Override
    public void loadAd() {
        target.onAdShown();
    }
}
