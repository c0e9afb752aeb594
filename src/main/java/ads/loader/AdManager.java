package ads.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.AdCallback;

/** Single ad loads inside the chains: one interstitial or native unit per call, reported to an AdCallback. */
public final class AdManager {
    /**
     * Cleared by NativeAdLoaderListener on either result; nothing in this class sets it.
     */
    public static boolean isLoading;
    public static NativeAd selectedNativeAd;

    /** Views and units of a native slot with a Facebook fallback. */
    public static class NativeAdParams {
        public Activity activity;
        public LinearLayout layout;
        public NativeAdLayout placeholder;
        public String adUnitId;
        public View hiddenView;
        public View adxContainer;
    }

    /** Loads a Google interstitial and shows it at once: loadAd, then onClosed when dismissed; onFailed when no ad. */
    public static void loadInterstitialUnit(Activity activity, String unitId, AdCallback callback) {
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A dismissal and a failure to show both report onClosed, so the caller's
                        // flow resumes either way; onFailed means only that no ad loaded.
                        callback.onClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        callback.onClosed();
                    }
                });
                // loadAd is reported before show, so callers react before the ad covers the
                // screen.
                callback.loadAd();
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onFailed();
            }
        });
    }

    /** Loads a Facebook interstitial; InterstitialAdListener shows it and reports to the callback. */
    public static void loadFacebookInterstitial(Activity activity, String placementId, AdCallback callback) {
        // A new Facebook ad object per call; the listener gets it so it can show it.
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, placementId);
        interstitialAd.loadAd(new InterstitialAdListener(callback, interstitialAd));
    }

    /** Loads a Google native ad into ec.AdManager.nativeAd, then calls loadAd; onFailed when no ad. */
    public static void loadNativeAdUnit(Activity activity, AdCallback callback, String unitId) {
        // Success goes through NativeAdLoadedHandler and failure through FailureAdListener, both
        // to the same callback.
        new AdLoader.Builder(activity, unitId).forNativeAd(new NativeAdLoadedHandler(callback))
                .withAdListener(new FailureAdListener(callback)).build().loadAd(new AdRequest.Builder().build());
    }

    /** Loads a Google banner into the placeholder; loadAd once it is in, onFailed when no ad. */
    public static void loadMediumAd(Context context, ViewGroup placeholder, AdCallback callback, String unitId) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Cleared first so the placeholder holds this banner alone, even after earlier
                // loads.
                placeholder.removeAllViews();
                placeholder.addView(adView);
                callback.loadAd();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                callback.onFailed();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
