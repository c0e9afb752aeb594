// Stand-in for Google Mobile Ads' AdError, which no registry serves in the version the app calls.
package com.google.android.gms.ads;

/** An error code and message that the stand-in reports to ad callbacks. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
