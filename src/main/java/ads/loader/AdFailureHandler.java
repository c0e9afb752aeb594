package ads.loader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;



import callbacks.AdCallback;

/**
 * Forwards a failed Google ad load to the callback's onFailed(); the error itself is not passed on.
 */
public final class AdFailureHandler extends AdListener {
    public final AdCallback callback;

    public AdFailureHandler(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        callback.onFailed();
    }
}
