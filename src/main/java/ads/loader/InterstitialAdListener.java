/*
 * Bridges Facebook interstitial events to an AdCallback. Load, error and dismissal map to loadAd,
 * onFailed and onClosed, and a loaded ad is shown at once. Clicks and displays only reach the base
 * listener.
 */
package ads.loader;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;



import callbacks.AdCallback;

/**
 * Listener for Facebook interstitial ad events, forwarding callbacks to a generic AdCallback.
 */
public final class InterstitialAdListener extends AbstractAdListener {

    public final AdCallback listener;
    public final InterstitialAd interstitialAd;

    public InterstitialAdListener(AdCallback listener, InterstitialAd interstitialAd) {
        super();
        this.listener = listener;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // The callback is told of the load before show() runs, so its loadAd work happens before
        // the interstitial appears.
        listener.loadAd();
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        // Each error is reported as onFailed, whatever the error.
        listener.onFailed();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // onClosed fires only after the user dismisses an ad that was shown.
        listener.onClosed();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }
}
