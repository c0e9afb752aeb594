package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

public final class ResetAdCallback2 implements AdCallback {
    public final ShowAdChooserCallback2 owner;

    public ResetAdCallback2(final ShowAdChooserCallback2 owner) {
        this.owner = owner;
    }

    /**
     * When the chain fails, showNativeAd is tried with the fallback unit. ShowAdCallbackInner
     * relays that outcome to the primary callback.
     */
    @Override
    public final void onFailed() {
        AdManager.loadInterstitialUnit(this.owner.activity, this.owner.fallbackAdUnitId, new ShowAdCallbackInner(this));
    }

    @Override
    public final void onClosed() {
        this.owner.primary.onClosed();
        AppUtils.version = 0;
    }

    @Override
    public final void loadAd() {
        this.owner.primary.loadAd();
    }
}
