// Stand-in for Google Mobile Ads' LoadAdError, which no registry serves in the version the app calls.
package com.google.android.gms.ads;

/** The error a failed ad load reports. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
