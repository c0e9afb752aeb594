// Stand-in for the Facebook core SDK's startup monitor (renamed).
package monitor;

/** Watches the app's start. */
public enum StartupMonitor {
    INSTANCE
}
