package app.handlers2;

import com.google.android.gms.ads.nativead.NativeAd;

import ec.AdManager;
import callbacks.NativeAdLoadCallback;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.utils.AppUtils;

/**
 * Handles native ad load/fail for SplashActivity.
 */
public final class SplashNativeAdCallback implements NativeAdLoadCallback {

    public final SplashActivity activity;

    public SplashNativeAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadAd() {
        // No-op
    }

    @Override
    public void onLoaded(NativeAd nativeAd) {
        AdManager.nativeAd = nativeAd;
    }

    /**
     * Drops the cached ad, then requests a replacement for the home screen using the stored unit
     * id or the given default.
     */
    @Override
    public void onFailed() {
        AdManager.nativeAd = null;
        SplashActivity act = activity;
        // The retry uses NativeAdCallback, whose onFailed only nulls the ad, so a failed retry does
        // not start another load.
        NativeAdCallback cb = new NativeAdCallback();
        String adUnitId = AppUtils.getStringPref(act, "native_adx_home_screen", "/6499/example/native");
        AdManager.loadNativeAd(act, cb, adUnitId);
    }
}
