package ec;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import callbacks.NativeAdCallback2;

/**
 * Forwards only load failures; every other ad event keeps the AdListener default.
 */
public final class LoadFailureListener extends AdListener {
    public final NativeAdCallback2 listener;

    public LoadFailureListener(NativeAdCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        listener.onFailed();
    }
}
