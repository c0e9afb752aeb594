package app.task;

import callback.Task2;

import java.lang.ref.WeakReference;

/**
 * Holds the adapter weakly. If it has been collected, execute does nothing.
 */
public final class LockedRefTask extends Task2 {

	public final WeakReference ref;

	public LockedRefTask(EmploymentAdapter loc) {
		this.ref = new WeakReference(loc);
	}

	@Override
	public final void execute() {
		EmploymentAdapter loc = (EmploymentAdapter) ref.get();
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
