// Stand-in for Facebook Audience Network's AbstractAdListener, which no registry serves in the
// version the app calls.
package com.facebook.ads;

/** Receives Audience Network ad events; every method does nothing unless overridden. */
public class AbstractAdListener {
    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }
}
