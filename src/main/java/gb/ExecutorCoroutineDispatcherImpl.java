/*
 * Adapts a java.util.concurrent Executor into a coroutine dispatcher that supports delays.
 * dispatch hands each block to the executor. invokeOnTimeout schedules on it only when it is a
 * ScheduledExecutorService, and close shuts it down only when it is an ExecutorService. When the
 * executor rejects work, both paths cancel the context's Job and send the work elsewhere: blocks
 * go to Dispatchers.IO and timeouts to DefaultExecutor. Equality and hash code follow the
 * executor's identity.
 */
package gb;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class ExecutorCoroutineDispatcherImpl extends ExecutorCoroutineDispatcher implements Delay {
    /**
     * close shuts this instance down, which affects every other holder of the same executor.
     */
    public final Executor executor;

    public ExecutorCoroutineDispatcherImpl(Executor executor) {
        this.executor = executor;
        try {
            // For a ScheduledThreadPoolExecutor, setRemoveOnCancelPolicy(true) is invoked when present.
            // Any failure is swallowed, so construction never fails at this step.
            ScheduledThreadPoolExecutor scheduledPool = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledPool != null) {
                // The reflective handle can be null, and then the removal policy is left
                // unchanged.
                Method method = lb.Concurrent.SET_REMOVE_ON_CANCEL_POLICY;
                if (method != null) {
                    // With this policy, a cancelled delayed task leaves the queue at once instead
                    // of staying until its delay ends.
                    method.invoke(scheduledPool, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // A rejected task cancels the context's job, if there is one, with a CancellationException
        // caused by the rejection. The runnable is then still handed to Dispatchers.IO.
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            Job job = coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(cancellationException);
            }
            Dispatchers.IO.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // A plain Executor has no shutdown, so close does nothing for it.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext coroutineContext) {
        // The executor is used for the delay only when it is a ScheduledExecutorService.
        // Else, or after a rejection, DefaultExecutor takes the task. A rejection also cancels the
        // job first.
        Executor executor = this.executor;
        ScheduledFuture<?> future = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job job = coroutineContext.get(Job.Key);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        // A null future means either no scheduling support or a rejection. For example, a fixed
        // thread pool that is not a ScheduledExecutorService always falls back to DefaultExecutor.
        return future != null ? new DisposableFutureHandle(future) : DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, coroutineContext);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compared with ==, not with executor.equals, so only wrappers of the very same executor
        // are equal.
        return (obj instanceof ExecutorCoroutineDispatcherImpl) && ((ExecutorCoroutineDispatcherImpl) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        // identityHashCode matches the == test in equals, which keeps hashing consistent with
        // equality.
        return System.identityHashCode(this.executor);
    }
}
