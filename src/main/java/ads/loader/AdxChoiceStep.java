/*
 * Chooses which interstitial unit to request after an earlier attempt fails, based on the
 * adx_enable preference, and passes close and load events on to the delegate it wraps.
 */
package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Handles ADX ad loading or falls back based on user preference.
 */
public final class AdxChoiceStep implements AdCallback {
    public final Activity activity;
    public final AdCallback delegate;
    public final String adUnitId;
    public final String fallbackAdUnitId;

    public AdxChoiceStep(AdCallback delegate, Activity activity, String adUnitId, String fallbackAdUnitId) {
        this.delegate = delegate;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
    }

    @Override
    public void onFailed() {
        // The preference is read again on every failure, and a missing value counts as off.
        boolean isAdxEnabled = AppUtils.getBooleanPrefWithDefault(activity, "adx_enable", false);

        AdCallback next;
        String calculatedAdUnitId;

        if (isAdxEnabled) {
            next = new ChainedRetryLoader(this);
            calculatedAdUnitId = adUnitId;
        } else {
            // With ADX off the fallback unit goes first; if it fails, AdxFallbackStep retries
            // adUnitId before reporting failure to the delegate.
            next = new AdxFallbackStep(this);
            calculatedAdUnitId = fallbackAdUnitId;
        }

        AdManager.loadInterstitialUnit(activity, calculatedAdUnitId, next);
    }

    @Override
    public void onClosed() {
        delegate.onClosed();
        // The reset happens after the delegate has handled the close.
        AppUtils.version = 0;
    }

    @Override
    public void loadAd() {
        delegate.loadAd();
    }
}
