package listeners;

/** What a screen does around an interstitial: onAdClosed continues (the ad closed or failed), onAdShown runs when it loaded. */
public interface EditAdListener {
    /**
     * Also runs when the ad failed, so it must not assume an ad was shown.
     */
    void onAdClosed();

    void onAdShown();
}
