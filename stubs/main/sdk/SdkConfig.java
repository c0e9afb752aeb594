// Stand-in for the Facebook core SDK's FacebookSdk settings (renamed).
package sdk;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's settings: application id and context, app-switch flags and its background executor. */
public enum SdkConfig {
    INSTANCE;

    public static boolean ignoreAppSwitch;
    public static boolean bypassAppSwitch;
    public static String applicationId;
    public static Context applicationContext;
    public static Executor executor;

    /** One background thread, made on first use. */
    public static synchronized Executor getExecutor() {
        // A single thread here; the SDK uses a pool.
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        return executor;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
