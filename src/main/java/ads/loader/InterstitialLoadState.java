package ads.loader;

import android.app.Activity;

import callbacks.AdCallback;

/** The caller and the retry placement of a PrimaryAdStep interstitial. */
public final class InterstitialLoadState {
    public Activity activity;
    /**
     * Placement key of the retry load; delegate receives the relayed outcome.
     */
    public String placementKey;
    public AdCallback delegate;
}
