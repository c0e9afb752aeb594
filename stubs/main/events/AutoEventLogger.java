// Stand-in for the Facebook core SDK's automatic event logger switch (renamed).
package events;

import java.util.concurrent.atomic.AtomicBoolean;

/** Logs events automatically while enabled. */
public enum AutoEventLogger {
    INSTANCE;

    public static final AtomicBoolean enabled = new AtomicBoolean();
}
