/*
 * Passes each AdCallback event from a nested ad load on to owner.parent.callback, so a result from
 * deeper in a chain reaches the callback that started it.
 */
package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

public final class ChainedAdCallbackRelay implements AdCallback {
    public final ChainedAdCallback owner;

    public ChainedAdCallbackRelay(final ChainedAdCallback owner) {
        this.owner = owner;
    }

    /**
     * Relays every event to owner.parent.callback. A close also sets AppUtils.version to 0.
     */
    @Override
    public final void onFailed() {
        this.owner.parent.callback.onFailed();
    }

    @Override
    public final void onClosed() {
        this.owner.parent.callback.onClosed();
        // The reset comes after the parent's onClosed returns, so that handler still sees the
        // earlier AppUtils.version.
        AppUtils.version = 0;
    }

    @Override
    public final void loadAd() {
        this.owner.parent.callback.loadAd();
    }
}
