// Stand-in for Facebook Audience Network's InterstitialAd, which no registry serves in the version
// the app calls. The app's interstitial chains (ads.loader.AdChains) load it; show() reports
// displayed, then dismissed, and draws nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

/** An interstitial whose load completes later on the main looper, or fails when MobileAds.failLoads is set. */
public final class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    public AbstractAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd(AbstractAdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                listener.onError(this, new AdError(1001, "No fill"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Dismissed follows displayed with no user action, unlike the real ad, which waits for the
     * user.
     */
    public void show() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onInterstitialDisplayed(this));
        handler.post(() -> listener.onInterstitialDismissed(this));
    }
}
