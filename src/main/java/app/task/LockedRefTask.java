package app.task;

import callback.OwnedTask;

import java.lang.ref.WeakReference;

/**
 * Holds the client state weakly. If it has been collected, execute does nothing.
 */
public final class LockedRefTask extends OwnedTask {

	public final WeakReference ref;

	public LockedRefTask(ApiClientState loc) {
		this.ref = new WeakReference(loc);
	}

	@Override
	public final void execute() {
		ApiClientState loc = (ApiClientState) ref.get();
		if(loc != null) {
			loc.lock.lock();

			try {
				// The pending flag is read under the lock, and runPending runs while the lock is
				// held.
				if(loc.pending) {
					loc.runPending();
				}
			} finally {
				loc.lock.unlock();
			}
		}
	}
}
