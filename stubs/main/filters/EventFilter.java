// Stand-in for the Facebook core SDK's EventDeactivationManager (renamed).
package filters;

import java.util.HashMap;
import java.util.HashSet;

/** Deactivates events (or their parameters) by rule. */
public enum EventFilter {
    INSTANCE;

    public static final HashMap<String, HashSet<String>> rules = new HashMap<>();
    public static boolean enabled;

    /** Loads the rules from the app settings; with no settings server none are added. */
    public void load() {
    }
}
