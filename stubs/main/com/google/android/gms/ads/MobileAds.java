// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads), which no registry serves
// in the version the app calls. It also holds the one switch that makes every stand-in ad load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Initializes nothing and reports completion on the main looper. */
public final class MobileAds {
    /**
     * When true, every Google and Facebook stand-in ad load fails. Only a test's own call sets it;
     * false by default, so loads succeed with a plain ad.
     */
    public static boolean failLoads = false;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
