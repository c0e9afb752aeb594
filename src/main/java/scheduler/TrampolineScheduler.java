/*
 * Implements an RxJava Scheduler that runs tasks on the calling thread instead of a pool. Direct
 * scheduling runs a task at once, sleeping first when a delay is given. A worker keeps tasks in a
 * priority queue ordered by due time and then by arrival number. Only the outermost enqueue call
 * drains that queue, so a task scheduled from inside a running task waits until the running one
 * returns. Delayed worker tasks are wrapped in SleepingRunnable, which sleeps the draining thread
 * until the task is due.
 */
package scheduler;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    public static final class SleepingRunnable implements Runnable {
        public final Runnable delegate;
        public final long execTime;
        public final TrampolineWorker worker;

        public SleepingRunnable(Runnable runnable, TrampolineWorker trampolineWorker, long execTime) {
            this.delegate = runnable;
            this.worker = trampolineWorker;
            this.execTime = execTime;
        }

        /**
         * The disposed flag is checked before and after sleeping, so a worker disposed during the
         * wait skips the task.
         */
        @Override
        public final void run() {
            if (!this.worker.disposed) {
                long now = this.worker.now(TimeUnit.MILLISECONDS);
                long due = this.execTime;
                if (due > now) {
                    long sleepMillis = due - now;
                    if (sleepMillis > 0) {
                        try {
                            Thread.sleep(sleepMillis);
                        } catch (InterruptedException e) {
                            // An interrupt restores the thread's interrupt flag, reports the error
                            // and drops the task without running it.
                            Thread.currentThread().interrupt();
                            RxJavaPlugins.onError(e);
                            return;
                        }
                    }
                }
                if (!this.worker.disposed) {
                    this.delegate.run();
                }
            }
        }
    }

    /**
     * The count breaks ties between equal due times, so tasks due together run in the order they
     * were enqueued.
     */
    public static final class TimedRunnable implements Comparable {
        public final int count;
        public volatile boolean disposed;
        public final long execTime;
        public final Runnable run;

        public TimedRunnable(Runnable runnable, Long execTime, int count) {
            this.run = runnable;
            this.execTime = execTime.longValue();
            this.count = count;
        }

        @Override
        public final int compareTo(Object obj) {
            TimedRunnable timedRunnable = (TimedRunnable) obj;
            long thisTime = this.execTime;
            long otherTime = timedRunnable.execTime;
            // Example: entries 100/3, 90/7 and 100/4 (time/count) sort as 90/7, 100/3, 100/4.
            int compare = thisTime < otherTime ? -1 : thisTime > otherTime ? 1 : 0;
            if (compare == 0) {
                int thisCount = this.count;
                int otherCount = timedRunnable.count;
                return thisCount < otherCount ? -1 : thisCount > otherCount ? 1 : 0;
            } else {
                return compare;
            }
        }
    }

    public static final class TrampolineWorker extends Scheduler.Worker {
        public final AtomicInteger counter = new AtomicInteger();
        public volatile boolean disposed;
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();
        /**
         * Counts enqueue calls not yet accounted for; the caller that raises it from zero becomes
         * the drainer.
         */
        public final AtomicInteger wip = new AtomicInteger();

        @Override
        public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            // The due time is absolute milliseconds: a 50 ms delay at now 1000 gives 1050, which
            // serves both as the queue key and as the sleep target.
            long millis = timeUnit.toMillis(delay) + now(TimeUnit.MILLISECONDS);
            return enqueue(new SleepingRunnable(runnable, this, millis), millis);
        }

        /**
         * An immediate task is keyed at the current time, so it sorts ahead of tasks due later.
         */
        @Override
        public final Disposable schedule(Runnable runnable) {
            return enqueue(runnable, now(TimeUnit.MILLISECONDS));
        }

        /**
         * This only sets the flag; the drain loop clears the queue the next time it checks the
         * flag.
         */
        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        /**
         * The drainer returns EmptyDisposable once its loop ends, because its tasks have by then
         * been run or dropped.
         */
        public final Disposable enqueue(Runnable runnable, long execTime) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            TimedRunnable timedRunnable = new TimedRunnable(runnable, execTime, this.counter.incrementAndGet());
            this.queue.add(timedRunnable);
            // Only the first caller drains the queue; nested calls just leave their task queued.
            if (this.wip.getAndIncrement() != 0) {
                // A nested caller gets a Disposable that marks its task disposed and removes it
                // from the queue, so cancelling before the drainer reaches the task stops it from
                // running.
                return Disposables.fromRunnable(new Runnable() {
                    public void run() {
                        timedRunnable.disposed = true;
                        TrampolineWorker.this.queue.remove(timedRunnable);
                    }
                });
            }
            int i = 1;
            do {
                // A task that disposed the worker ends the drain and drops what is still queued.
                if (this.disposed) {
                    this.queue.clear();
                    return EmptyDisposable.INSTANCE;
                }
                TimedRunnable poll = this.queue.poll();
                if (poll == null) {
                    // On an empty queue, the calls handled so far are subtracted from wip, and a
                    // nonzero result means nested calls came in meanwhile. Example: wip 2 with i 1
                    // leaves 1, so the loop polls again.
                    i = this.wip.addAndGet(-i);
                    if (i == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!poll.disposed) {
                    poll.run.run();
                }
            } while (i != 0);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final Worker createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable) {
        runnable.run();
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Blocks the calling thread for the whole delay before running; an interrupt reports the error
     * and skips the task.
     */
    @Override
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            timeUnit.sleep(delay);
            runnable.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }
}
