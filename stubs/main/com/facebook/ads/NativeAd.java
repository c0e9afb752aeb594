// Stand-in for Facebook Audience Network's NativeAd, which no registry serves in the version the app
// calls. The app's Facebook native loader (facebookads.FacebookAdLoader) loads it; a loaded ad has
// short fixed texts and no images.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

/** A native ad whose load completes later on the main looper, or fails when MobileAds.failLoads is set. */
public final class NativeAd implements Ad {
    public final Context context;
    public final String placementId;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd(AbstractAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                listener.onError(this, new AdError(1001, "No fill"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdHeadline() {
        return "Test ad";
    }

    public String getAdBodyText() {
        return "A plain test ad.";
    }

    public String getAdCallToAction() {
        return "Open";
    }
}
