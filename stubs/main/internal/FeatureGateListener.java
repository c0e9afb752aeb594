// Stand-in for the Facebook core SDK's FeatureManager gatekeeper listener (renamed).
package internal;

/** Once the gatekeepers are loaded, tells the callback whether its feature is on. */
public final class FeatureGateListener implements Runnable {
    public final FeatureChecker.Callback callback;
    public final FeatureChecker.Feature feature;

    public FeatureGateListener(FeatureChecker.Callback callback, FeatureChecker.Feature feature) {
        this.callback = callback;
        this.feature = feature;
    }

    @Override
    public void run() {
        callback.onCompleted(FeatureChecker.enabledFeatures.contains(feature));
    }
}
