// Stand-in for Facebook Audience Network's banner AdView, which no registry serves in the version
// the app calls. A loaded banner is one line of fixed text; no network is used.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

/** A banner view whose load completes later on the main looper, or fails when MobileAds.failLoads is set. */
public final class AdView extends FrameLayout implements Ad {
    public final String placementId;
    public final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd(AbstractAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                listener.onError(this, new AdError(1001, "No fill"));
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Test banner");
            addView(text);
            listener.onAdLoaded(this);
        });
    }
}
