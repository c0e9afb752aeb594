package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Handles failure of the fallback-unit interstitial by retrying with the first ad unit,
 * and forwards callbacks.
 */
public final class AdxFallbackStep implements AdCallback {
    public final AdxChoiceStep state;

    public AdxFallbackStep(AdxChoiceStep state) {
        this.state = state;
    }

    /**
     * Called when the interstitial fails to load, then retries with the first ad unit.
     */
    @Override
    public void onFailed() {
        // Retry with the other ad unit
        FallbackAdStep callback = new FallbackAdStep(this);
        // Retries with adUnitId, which is the unit AdxChoiceStep skipped when adx_enable was
        // false. FallbackAdStep ends the chain after this.
        AdManager.loadInterstitialUnit(state.activity, state.adUnitId, callback);
    }

    /**
     * Forwards onClosed from the interstitial.
     */
    @Override
    public void onClosed() {
        state.delegate.onClosed();
        // Reset after the close is forwarded, as AdxChoiceStep and FallbackAdStep also do.
        AppUtils.version = 0;
    }

    /**
     * Forwards loadAd event from the interstitial.
     */
    @Override
    public void loadAd() {
        state.delegate.loadAd();
    }
}
