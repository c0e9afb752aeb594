// Stand-in for Google Mobile Ads' NativeAd, which no registry serves in the version the app calls.
// The stand-in's ad has short fixed texts and no images, store, price or rating.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A plain native ad as handed over by the stand-in AdLoader. */
public class NativeAd {
    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A plain test ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public String getStore() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Receives each native ad that an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
