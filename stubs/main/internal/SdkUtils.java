// Stand-in for the Facebook core SDK's Utility (renamed).
package internal;

import org.json.JSONArray;

import java.util.HashSet;

/** SDK helpers: the data-processing restriction and JSON array conversion. */
public enum SdkUtils {
    INSTANCE;

    /** Set when the app limits data use ("LDU"): then nothing is uploaded. */
    public static boolean dataProcessingRestricted;

    public static boolean isDataProcessingRestricted() {
        return dataProcessingRestricted;
    }

    /** The strings of a JSON array, or null when it is not one or is empty. */
    public static HashSet<String> toStringSet(Object array) {
        if (!(array instanceof JSONArray) || ((JSONArray) array).length() == 0) return null;
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < ((JSONArray) array).length(); i++) {
            set.add(((JSONArray) array).optString(i));
        }
        return set;
    }
}
