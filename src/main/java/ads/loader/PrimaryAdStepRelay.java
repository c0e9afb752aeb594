/*
 * Forwards each AdCallback event unchanged to the delegate held in its owner's state, adding no
 * reset or retry of its own.
 */
package ads.loader;

import callbacks.AdCallback;

public final class PrimaryAdStepRelay implements AdCallback {
    public final PrimaryAdStep owner;

    public PrimaryAdStepRelay(PrimaryAdStep owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        owner.state.delegate.onFailed();
    }

    @Override
    public void onClosed() {
        owner.state.delegate.onClosed();
    }

    @Override
    public void loadAd() {
        owner.state.delegate.loadAd();
    }
}
