// Stand-in for the Facebook core SDK's FetchedAppSettingsManager (renamed); the settings server is not rebuilt.
package internal;

import java.util.HashMap;
import java.util.Map;

/** Keeps the settings of each app id. */
public enum AppSettingsStore {
    INSTANCE;

    public static final Map<String, AppSettings> settings = new HashMap<>();

    /** The app's stored settings, or null when none are known. */
    public static AppSettings getAppSettings(String applicationId, boolean forceRequery) {
        // Ignores forceRequery; the SDK refetches from its server.
        return settings.get(applicationId);
    }
}
