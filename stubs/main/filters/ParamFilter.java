// Stand-in for the Facebook core SDK's RestrictiveDataManager parameter filter (renamed).
package filters;

import java.util.HashSet;

/** Blocks the event parameters named in the app settings. */
public enum ParamFilter {
    INSTANCE;

    public static HashSet<String> blockedNames;
    public static boolean enabled;
}
