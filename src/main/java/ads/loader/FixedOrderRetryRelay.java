/*
 * Last link of the fixed-order retry. Each event from the fallback unit's load goes to the primary
 * callback, reached through owner.owner.
 */
package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

public final class FixedOrderRetryRelay implements AdCallback {
    public final FixedOrderRetryStep owner;

    public FixedOrderRetryRelay(final FixedOrderRetryStep owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        // A second failure stops here; no further unit is tried.
        this.owner.owner.primary.onFailed();
    }

    @Override
    public final void onClosed() {
        this.owner.owner.primary.onClosed();
        AppUtils.version = 0;
    }

    @Override
    public final void loadAd() {
        this.owner.owner.primary.loadAd();
    }
}
