package callbacks;

/** Result of a full-screen ad or an ad slot: failed, closed (continue), or loaded. */
public interface AdCallback {
    /**
     * Also the path taken when no ad could be loaded or shown.
     */
    void onFailed();

    void onClosed();

    /**
     * Runs once the ad is in its container, after a successful load.
     */
    void loadAd();
}
