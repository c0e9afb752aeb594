/*
 * Provides an RxJava Scheduler that runs its work on one shared scheduled thread. The constructor
 * builds a one-thread pool with a priority-limited thread factory and registers it with
 * SchedulerPoolFactory. Workers and the direct scheduling methods all submit to that executor, so
 * tasks run one after another. Each worker tracks its tasks in a CompositeDisposable, so disposing
 * it disposes every task it still holds. Rejected submissions go to RxJavaPlugins instead of being
 * thrown.
 */
package scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.RxThreadFactory;

public final class SingleScheduler extends Scheduler {
    public static final RxThreadFactory SINGLE_PRIORITY_SCHEDULER;
    /**
     * Created and shut down during class initialisation, so it accepts no tasks.
     */
    public static final ScheduledExecutorService SHUTDOWN_POOL;
    /**
     * Holds the executor shared by every worker and every direct call; it is set once, in the
     * constructor.
     */
    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    public static final class SingleWorker extends Scheduler.Worker {
        public volatile boolean disposed;
        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks = new CompositeDisposable();

        public SingleWorker(ScheduledExecutorService scheduledExecutorService) {
            this.executor = scheduledExecutorService;
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            // The task is registered in tasks before it is submitted, so disposing the worker
            // reaches it even before it starts.
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, this.tasks);
            this.tasks.add(scheduledRunnable);
            try {
                Future future;
                // A zero or negative delay submits the task to run at once instead of scheduling
                // it.
                if (delay <= 0) {
                    future = this.executor.submit((Callable) scheduledRunnable);
                } else {
                    future = this.executor.schedule((Callable) scheduledRunnable, delay, timeUnit);
                }
                // Publish the future unless the task already finished or was disposed.
                Object ref;
                do {
                    ref = scheduledRunnable.get(1);
                    if (ref == ScheduledRunnable.DONE) {
                        return scheduledRunnable;
                    }
                    if (ref == ScheduledRunnable.DISPOSED) {
                        future.cancel(true);
                        return scheduledRunnable;
                    }
                } while (!scheduledRunnable.compareAndSet(1, ref, future));
                return scheduledRunnable;
            } catch (RejectedExecutionException e) {
                // A rejected submission disposes the whole worker, so every later schedule call
                // returns EmptyDisposable right away.
                dispose();
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    static {
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(0);
        SHUTDOWN_POOL = newScheduledThreadPool;
        newScheduledThreadPool.shutdown();
        // Thread priority comes from the rx2.single-priority system property, default 5, limited
        // to 1 through 10; for example, 20 becomes 10 and 0 becomes 1.
        SINGLE_PRIORITY_SCHEDULER = new RxThreadFactory("RxSingleScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue())));
    }

    public SingleScheduler() {
        // Touches the pool factory so it is initialized before the executor is registered.
        int purgeSetting = SchedulerPoolFactory.PURGE_ENABLED;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, SINGLE_PRIORITY_SCHEDULER);
        // Only a ScheduledThreadPoolExecutor can go into the POOLS map.
        if (service instanceof ScheduledThreadPoolExecutor) {
            SchedulerPoolFactory.POOLS.put((ScheduledThreadPoolExecutor) service, service);
        }
        this.executor.lazySet(service);
    }

    /**
     * Every worker gets the same executor; only its task set and disposed flag are its own.
     */
    @Override
    public Worker createWorker() {
        return new SingleWorker(this.executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        Future schedule;
        try {
            if (delay <= 0) {
                schedule = this.executor.get().submit(runnable);
            } else {
                schedule = this.executor.get().schedule(runnable, delay, timeUnit);
            }
            // The Disposable wraps the Future, so disposing it cancels a run that has not happened
            // yet.
            return io.reactivex.disposables.Disposables.fromFuture(schedule);
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    /**
     * Fixed-rate timing plans each start from the initial delay plus whole periods, not from the
     * end of the previous run.
     */
    @Override
    public Disposable schedulePeriodicallyDirect(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        try {
            return io.reactivex.disposables.Disposables.fromFuture(this.executor.get().scheduleAtFixedRate(runnable, initialDelay, period, timeUnit));
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }
}
