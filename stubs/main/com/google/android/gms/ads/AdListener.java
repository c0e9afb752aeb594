// Stand-in for Google Mobile Ads' AdListener, which no registry serves in the version the app calls.
package com.google.android.gms.ads;

/** Receives banner and native load events; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
