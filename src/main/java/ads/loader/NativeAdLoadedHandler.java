/*
 * Parks each loaded Google native ad in the static ec.AdManager.nativeAd and then signals loadAd.
 */
package ads.loader;

import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.AdCallback;

public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdCallback listener;

    public NativeAdLoadedHandler(AdCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The field must be set before the callback, because NativeAdShowCallback.loadAd reads it
        // and shows nothing when it is null.
        ec.AdManager.nativeAd = nativeAd;
        this.listener.loadAd();
    }
}
