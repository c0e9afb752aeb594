/*
 * Stores a native ad in the static AdManager.nativeAd, setting it to null on failure. A first
 * failure makes one more request for the unit keyed "native_google_home_screen", handled by
 * NativeAdFallbackCallback. That callback stores or clears the field the same way but starts no
 * further request, so a first failure leads to at most two requests.
 */
package app.handlers2;

import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.NativeAdLoadCallback;
import ec.AdManager;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.utils.AppUtils;

// Keeps the home screen native ad in AdManager; on failure it requests the ad once more.
public final class SplashNativeAdListener implements NativeAdLoadCallback {

    public final SplashActivity activity;

    public SplashNativeAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        // Cleared before the retry so no earlier ad stays in the field while the retry runs.
        AdManager.nativeAd = null;
        AdManager.loadNativeAd(activity,
                new NativeAdFallbackCallback(),
                AppUtils.getStringPref(activity, "native_google_home_screen", "/6499/example/native"));
    }

    @Override
    public void onLoaded(NativeAd nativeAd) {
        AdManager.nativeAd = nativeAd;
    }

    @Override
    public void loadAd() {}

    /**
     * Retry handler: the chain stops here whatever the outcome.
     */
    public static final class NativeAdFallbackCallback implements NativeAdLoadCallback {

        @Override
        public void onFailed() {
            AdManager.nativeAd = null;
        }

        @Override
        public void onLoaded(NativeAd nativeAd) {
            AdManager.nativeAd = nativeAd;
        }

        @Override
        public void loadAd() {}
    }
}
