/*
 * Turns a failed ad load into listener.onFailed(); every other AdListener event keeps the base
 * class behaviour.
 */
package ec;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import callbacks.NativeAdLoadCallback;

public final class LoadFailureListener extends AdListener {
    public final NativeAdLoadCallback listener;

    public LoadFailureListener(NativeAdLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        listener.onFailed();
    }
}
