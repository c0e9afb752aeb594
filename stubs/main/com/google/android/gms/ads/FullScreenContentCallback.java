// Stand-in for Google Mobile Ads' FullScreenContentCallback, which no registry serves in the version
// the app calls.
package com.google.android.gms.ads;

/** Receives the show events of a full-screen ad; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
