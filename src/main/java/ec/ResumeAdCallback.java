package ec;

import callbacks.AdCallback;
import listeners.EditAdListener;

/**
 * Maps both a failure and a close to onAdClosed(), so the caller resumes on the same path whichever
 * happens.
 */
public final class ResumeAdCallback implements AdCallback {
    public final EditAdListener target;

    public ResumeAdCallback(EditAdListener targetCallback) {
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
