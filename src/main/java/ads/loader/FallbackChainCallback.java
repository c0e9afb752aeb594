package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Last link of an AdxChoiceStep chain: all events reach the delegate; onClosed() also zeroes
 * AppUtils.version afterwards.
 */
public final class FallbackChainCallback implements AdCallback {
    public final ChainedRetryLoader owner;

    public FallbackChainCallback(ChainedRetryLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        owner.owner.delegate.onFailed();
    }

    @Override
    public void onClosed() {
        owner.owner.delegate.onClosed();
        AppUtils.version = 0;
    }

    @Override
    public void loadAd() {
        owner.owner.delegate.loadAd();
    }
}
