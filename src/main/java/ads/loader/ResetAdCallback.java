/*
 * Gives an interstitial step exactly one retry. The first failure asks one more unit and passes
 * itself as the callback, so a second failure goes up to the parent. Loads and closes are passed
 * through to the parent unchanged.
 */
package ads.loader;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/** Second step of ShowAdChooserCallback: tries the unit not yet tried once, then reports to its parent. */
public final class ResetAdCallback implements AdCallback {
    public final ShowAdChooserCallback owner;
    /**
     * Set by the first onFailed; while it is false, a failure triggers the single retry instead of
     * reporting up.
     */
    public boolean retried;

    public ResetAdCallback(ShowAdChooserCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        if (retried) {
            owner.parent.onFailed();
            return;
        }
        retried = true;
        // With adx_enable on, the retry asks fallbackAdUnitId, otherwise adUnitId; the pref
        // defaults to false when unset.
        boolean adxEnable = AppUtils.getBooleanPrefWithDefault(owner.activity, "adx_enable", false);
        AdManager.loadInterstitialUnit(owner.activity, adxEnable ? owner.fallbackAdUnitId : owner.adUnitId, this);
    }

    @Override
    public void onClosed() {
        owner.parent.onClosed();
        // Runs after the parent's onClosed, so the parent still sees the old AppUtils.version.
        AppUtils.version = 0;
    }

    @Override
    public void loadAd() {
        owner.parent.loadAd();
    }
}
