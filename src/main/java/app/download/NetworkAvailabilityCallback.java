package app.download;

/**
 * A screen that reloads its data when the user taps Retry on the no-internet dialog.
 */
public interface NetworkAvailabilityCallback {
    /**
     * Takes no arguments, so the implementer reloads everything it needs itself.
     */
    void onNetworkAvailable();
}
