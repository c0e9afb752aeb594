/*
 * Starts a two-step interstitial retry when a load reported here fails. It tries adUnitId first,
 * then FixedOrderRetryStep tries fallbackAdUnitId, and FixedOrderRetryRelay ends the chain. Close
 * and load events go straight to primary, and a close also resets AppUtils.version to 0.
 */
package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

public final class FixedOrderRetryCallback implements AdCallback {
    public final String adUnitId;
    public final Activity activity;
    public final String fallbackAdUnitId;
    /**
     * Receives the final result; every later link reaches it through its chain of owner
     * references.
     */
    public final AdCallback primary;

    public FixedOrderRetryCallback(final AdCallback primary, final Activity activity, final String adUnitId, final String fallbackAdUnitId) {
        this.primary = primary;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
    }

    /**
     * No preference is read here. The chain always starts with adUnitId, and FixedOrderRetryStep
     * moves on to fallbackAdUnitId if it fails.
     */
    @Override
    public final void onFailed() {
        AdManager.loadInterstitialUnit(this.activity, this.adUnitId, new FixedOrderRetryStep(this));
    }

    @Override
    public final void onClosed() {
        this.primary.onClosed();
        AppUtils.version = 0;
    }

    @Override
    public final void loadAd() {
        this.primary.loadAd();
    }
}
