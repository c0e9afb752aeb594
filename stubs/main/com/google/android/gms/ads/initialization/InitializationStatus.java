// Stand-in for Google Mobile Ads' InitializationStatus, which no registry serves in the version the
// app calls. The app only passes it on.
package com.google.android.gms.ads.initialization;

/** The result of MobileAds.initialize; carries nothing in the stand-in. */
public interface InitializationStatus {
}
