// Stand-in for the Play services GoogleApiClient internal that LockedRefTask locks (its lock, pending flag and pending run).
package app.task;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** An object whose pending work runs under its lock. */
public abstract class ApiClientState {
    public final Lock lock = new ReentrantLock();
    public boolean pending;

    public abstract void runPending();
}
