// Stand-in for the Facebook core SDK's SensitiveParamsManager (renamed).
package filters;

import java.util.HashMap;
import java.util.HashSet;

/** Drops sensitive event parameters: names for every event, rules per event. */
public enum SensitiveParamFilter {
    INSTANCE;

    public static HashSet<String> names;
    public static HashMap<String, HashSet<String>> rules;
    public static boolean enabled;

    /** Loads names and rules from the app settings; with no settings server both start empty. */
    public void load() {
        if (names == null) names = new HashSet<>();
        if (rules == null) rules = new HashMap<>();
    }
}
