// Stand-in for Google Mobile Ads' banner AdView, which no registry serves in the version the app
// calls. A loaded banner is one line of fixed text; no network is used.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner view whose load completes later on the main looper, or fails when MobileAds.failLoads is set. */
public final class AdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Unlike the real AdView, this never checks that a size and ad unit ID are set, and a null
     * listener throws.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Test banner");
            addView(text);
            adListener.onAdLoaded();
        });
    }
}
