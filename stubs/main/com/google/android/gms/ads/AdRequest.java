// Stand-in for Google Mobile Ads' AdRequest, which no registry serves in the version the app calls.
package com.google.android.gms.ads;

/** One ad request; the stand-in's requests carry no targeting. */
public final class AdRequest {

    /** Builds an AdRequest. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
