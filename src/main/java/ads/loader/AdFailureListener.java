package ads.loader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.io.IOException;

import org.json.JSONException;

import callbacks.AdCallback;

public final class AdFailureListener extends AdListener {
    public final AdCallback callback;

    public AdFailureListener(final AdCallback callback) {
        this.callback = callback;
    }

    /**
     * The error itself is not passed on; the callback only learns that loading failed.
     */
    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        try {
            // Never thrown; lets the catch clause name these checked exceptions
            if (false) {
                throw (JSONException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            this.callback.onFailed();
        }
        catch (JSONException | IOException ex) {}
    }
}
