// Stand-in for io.reactivex.internal.schedulers.ScheduledRunnable, whose DONE/DISPOSED markers are package-private.
package scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A task of a worker: slot 0 holds the worker's task set, slot 1 its future, DONE or DISPOSED. */
public final class ScheduledRunnable extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {
    public static final Object DONE = new Object();
    public static final Object DISPOSED = new Object();
    public final Runnable actual;

    public ScheduledRunnable(Runnable actual, CompositeDisposable parent) {
        // Two slots; RxJava keeps a third for the running thread, so that dispose called from
        // inside the task cancels without interrupting.
        super(2);
        this.actual = actual;
        lazySet(0, parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        try {
            actual.run();
        } finally {
            Object parent = getAndSet(0, DONE);
            if (parent instanceof CompositeDisposable) {
                ((CompositeDisposable) parent).delete(this);
            }
            Object future = get(1);
            if (future != DISPOSED) {
                compareAndSet(1, future, DONE);
            }
        }
    }

    @Override
    public void dispose() {
        Object future = getAndSet(1, DISPOSED);
        if (future instanceof Future) {
            ((Future<?>) future).cancel(true);
        }
        Object parent = getAndSet(0, DISPOSED);
        if (parent instanceof CompositeDisposable) {
            ((CompositeDisposable) parent).delete(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get(1) == DISPOSED || get(0) == DONE;
    }
}
