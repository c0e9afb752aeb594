package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

public final class ResetAdCallback3 implements AdCallback {
    public final FallbackChainCallback owner;

    public ResetAdCallback3(final FallbackChainCallback owner) {
        this.owner = owner;
    }

    /**
     * Relays every event to owner.parent.primary. A close also sets AppUtils.version to 0.
     */
    @Override
    public final void onAdFailed() {
        this.owner.parent.primary.onAdFailed();
    }

    @Override
    public final void onAdClosed() {
        this.owner.parent.primary.onAdClosed();
        AppUtils.version = 0;
    }

    @Override
    public final void loadAd() {
        this.owner.parent.primary.loadAd();
    }
}
