// Stand-in for Google Mobile Ads' NativeAdOptions, which no registry serves in the version the app
// calls.
package com.google.android.gms.ads.nativead;

/** Native ad options; the stand-in has none to set. */
public final class NativeAdOptions {

    /** Builds NativeAdOptions. */
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
