package app.handlers2;

import com.google.android.gms.ads.nativead.NativeAd;

import ec.AdManager;
import callbacks.NativeAdCallback2;

/**
 * Keeps AdManager.nativeAd in step with load results and never reloads on clear.
 */
public final class NativeAdCallback implements NativeAdCallback2 {
    @Override
    public void loadAd() {}

    @Override
    public void onLoaded(NativeAd nativeAd) {
        AdManager.nativeAd = nativeAd;
    }

    @Override
    public void onFailed() {
        AdManager.nativeAd = null;
    }
}
