/*
 * When a shown app-open ad is dismissed, this callback drops the manager's reference to it and
 * starts loading the next one. Failures to show and successful shows do nothing.
 */
package app.download;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import resume.overleaf.utils.AppOpenManagerUtils;

public final class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManagerUtils manager;

    public AppOpenAdCallback(AppOpenManagerUtils manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before loadAd runs, so the spent ad is no longer referenced when the next load
        // starts.
        manager.appOpenAd = null;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Ad failed to show.
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Ad showed fullscreen content.
    }
}
