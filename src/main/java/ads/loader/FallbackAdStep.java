package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Forwards the callbacks of the last interstitial attempt to the original delegate.
 */
public final class FallbackAdStep implements AdCallback {
    public final AdxFallbackStep parent;

    public FallbackAdStep(AdxFallbackStep parent) {
        this.parent = parent;
    }

    /**
     * End of this chain: a failure here goes to the delegate and no further unit is tried.
     */
    @Override
    public void onFailed() {
        // Forward failure to ResumeAdCallback
        parent.state.delegate.onFailed();
    }

    @Override
    public void onClosed() {
        // Forward closed to ResumeAdCallback
        parent.state.delegate.onClosed();
        // Reset after the delegate has been told of the close, as AdxFallbackStep and
        // AdxChoiceStep also do.
        AppUtils.version = 0;
    }

    @Override
    public void loadAd() {
        // Forward loadAd to ResumeAdCallback
        parent.state.delegate.loadAd();
    }
}
