// Stand-in for Facebook Audience Network's AdError, which no registry serves in the version the app
// calls.
package com.facebook.ads;

/** An error code and message that the stand-in reports to ad listeners. */
public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
