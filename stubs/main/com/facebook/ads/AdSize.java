// Stand-in for Facebook Audience Network's AdSize, which no registry serves in the version the app
// calls.
package com.facebook.ads;

/** A banner height in dp. */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
