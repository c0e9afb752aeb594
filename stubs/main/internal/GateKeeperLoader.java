// Stand-in for the Facebook core SDK's FetchedAppGateKeepersManager (renamed); the gatekeepers server is not rebuilt.
package internal;

import sdk.SdkConfig;

/** Loads the gatekeepers on the SDK executor, then tells the listener. */
public final class GateKeeperLoader {
    public static void loadAsync(FeatureGateListener listener) {
        // The SDK fetches gatekeepers first; here the listener just runs.
        SdkConfig.getExecutor().execute(listener);
    }
}
