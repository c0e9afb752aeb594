package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * First link of an AdxChoiceStep chain: onFailed() tries the fallback unit; onClosed()
 * zeroes AppUtils.version after the delegate.
 */
public final class ChainedRetryLoader implements AdCallback {
    public final AdxChoiceStep owner;

    public ChainedRetryLoader(AdxChoiceStep owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        AdManager.loadInterstitialUnit(owner.activity, owner.fallbackAdUnitId, new FallbackChainCallback(this));
    }

    @Override
    public void onClosed() {
        owner.delegate.onClosed();
        AppUtils.version = 0;
    }

    @Override
    public void loadAd() {
        owner.delegate.loadAd();
    }
}
