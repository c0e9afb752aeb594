// Stand-in for Google Mobile Ads' OnInitializationCompleteListener, which no registry serves in the
// version the app calls.
package com.google.android.gms.ads.initialization;

/** Told once MobileAds.initialize has finished. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
