package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;

/**
 * Handles interstitial ad failure and delegates callbacks.
 */
public final class InterstitialChainStep implements AdCallback {
    public final Activity activity;
    public final AdCallback delegate;
    public final String adUnitId;
    public final String fallbackAdUnitId;

    /**
     * The delegate must implement AdCallback, since it is stored in an AdCallback field, and every
     * forwarded event goes through that interface.
     */
    public InterstitialChainStep(AdCallback delegate, Activity activity, String adUnitId, String fallbackAdUnitId) {
        this.delegate = delegate;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
    }

    /**
     * Called when the default interstitial ad fails to load.
     * Attempts to load a secondary interstitial ad.
     */
    @Override
    public void onFailed() {
        AdxInterstitialChainStep callback = new AdxInterstitialChainStep(this);
        // The first retry uses adUnitId. If it fails, AdxInterstitialChainStep tries
        // fallbackAdUnitId, and AdxInterstitialStep reports any final failure.
        AdManager.loadInterstitialUnit(activity, adUnitId, callback);
    }

    /**
     * Called when the interstitial ad is closed.
     * Delegates the close event.
     */
    @Override
    public void onClosed() {
        // Close and load go straight to the delegate; only a failure starts the retry chain.
        delegate.onClosed();
    }

    /**
     * Called when an interstitial ad loads successfully.
     */
    @Override
    public void loadAd() {
        delegate.loadAd();
    }
}
