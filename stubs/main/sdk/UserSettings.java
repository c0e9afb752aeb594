// Stand-in for the Facebook core SDK's UserSettingsManager (renamed).
package sdk;

/** The user's SDK settings: automatic event logging is on unless turned off. */
public final class UserSettings {
    public static boolean autoLogEnabled = true;

    public static boolean isAutoLogEnabled() {
        return autoLogEnabled;
    }
}
