/*
 * Sits between an interstitial load and parent. After a failure it retries once, with a unit
 * chosen by a stored preference, and passes ResetAdCallback as the next link. Close and load
 * events go straight to parent, and onClosed here leaves AppUtils.version unchanged.
 */
package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

public final class ShowAdChooserCallback implements AdCallback {
    public final String adUnitId;
    /**
     * Receives close and load events directly, and later results through ResetAdCallback.
     */
    public final AdCallback parent;
    public final String fallbackAdUnitId;
    public final Activity activity;

    public ShowAdChooserCallback(final AdCallback parent, final Activity activity, final String adUnitId, final String fallbackAdUnitId) {
        this.parent = parent;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
    }

    /**
     * The adx_enable preference, false when unset, picks the next attempt. When set it uses
     * adUnitId, otherwise fallbackAdUnitId; ResetAdCallback then tries the other one.
     */
    @Override
    public final void onFailed() {
        AdCallback adCallback;
        String adUnitId;
        // Both branches build the same ResetAdCallback(this); only the unit id differs.
        if (AppUtils.getBooleanPrefWithDefault(this.activity, "adx_enable", Boolean.FALSE)) {
            adCallback = new ResetAdCallback(this);
            adUnitId = this.adUnitId;
        } else {
            adCallback = new ResetAdCallback(this);
            adUnitId = this.fallbackAdUnitId;
        }
        // The preference is read on each failure, so a change applies from the next retry on.
        AdManager.loadInterstitialUnit(this.activity, adUnitId, adCallback);
    }

    @Override
    public final void onClosed() {
        this.parent.onClosed();
    }

    @Override
    public final void loadAd() {
        this.parent.loadAd();
    }
}
