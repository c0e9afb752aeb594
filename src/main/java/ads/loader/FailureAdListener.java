/*
 * Adapts a Google Mobile Ads AdListener to AdCallback but reports only load failures. Clicks,
 * closes, impressions and opens call the base class and nothing more, so the wrapped callback
 * never hears of them.
 */
package ads.loader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import callbacks.AdCallback;

public final class FailureAdListener extends AdListener {
    public final AdCallback listener;

    public FailureAdListener(AdCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error details are dropped; every failure ends in onFailed.
        super.onAdFailedToLoad(loadAdError);
        // This is the only call this listener makes into the AdCallback; success is not reported
        // here. NativeAdLoadedHandler is one type that calls loadAd on success.
        this.listener.onFailed();
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }
}
