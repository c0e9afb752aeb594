// Stand-in for the Play services LifecycleFragment internal that a LifecycleCallback registers with
// (its lifecycle state and saved state; obfuscated in play-services-basement).
package app.task;

import android.os.Bundle;

/** A host's lifecycle: state 0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed; and its saved state. */
public class LifecycleHost {
    public int state;
    public Bundle savedState;
}
