package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Second step of a FixedOrderRetryCallback chain; it receives the result of the adUnitId
 * interstitial.
 */
public final class FixedOrderRetryStep implements AdCallback {
    public final FixedOrderRetryCallback owner;

    public FixedOrderRetryStep(final FixedOrderRetryCallback owner) {
        this.owner = owner;
    }

    /**
     * When the chain fails, the fallback unit is tried. FixedOrderRetryRelay
     * relays that outcome to the primary callback.
     */
    @Override
    public final void onFailed() {
        AdManager.loadInterstitialUnit(this.owner.activity, this.owner.fallbackAdUnitId, new FixedOrderRetryRelay(this));
    }

    @Override
    public final void onClosed() {
        this.owner.primary.onClosed();
        // Reset after primary's onClosed, as in the other steps of this chain.
        AppUtils.version = 0;
    }

    @Override
    public final void loadAd() {
        this.owner.primary.loadAd();
    }
}
