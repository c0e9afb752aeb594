package ec;

import fc.AdCallback;
import fc.EditAdListener;

/**
 * A failure is reported as a close, so the target needs only onClosed() and onLoaded().
 */
public final class InterstitialAdCallback implements AdCallback {
    public final EditAdListener target;

    public InterstitialAdCallback(EditAdListener targetCallback) {
        target = targetCallback;
    }

    @Override
    public void onFailed() {
        target.onClosed();
    }

    @Override
    public void onClosed() {
        target.onClosed();
    }

    @Override
    public void loadAd() {
        target.onLoaded();
    }
}
