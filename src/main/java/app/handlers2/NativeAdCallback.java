/*
 * Keeps the loaded native ad in the shared AdManager.nativeAd field and clears that field when
 * loading fails. loadAd does nothing.
 */
package app.handlers2;

import com.google.android.gms.ads.nativead.NativeAd;

import ec.AdManager;
import callbacks.NativeAdLoadCallback;

public final class NativeAdCallback implements NativeAdLoadCallback {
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
