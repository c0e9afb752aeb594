// Stand-in for the Facebook core SDK's CodelessManager (renamed); codeless event matching is not rebuilt.
package codeless;

/** Tracks views for codeless events once enabled and loaded. */
public enum ViewTracker {
    INSTANCE;

    public static boolean enabled;

    /** Loads the codeless settings; with no settings server there are none. */
    public void load() {
    }
}
