/*
 * Adapts the Google Mobile Ads AdListener to an AdCallback. Only a failed load is passed on, as
 * onFailed(); no other listener event is overridden here.
 */
package ads.loader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import callbacks.AdCallback;

public final class AdFailureListener extends AdListener {
    public final AdCallback callback;

    public AdFailureListener(final AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        this.callback.onFailed();
    }
}
