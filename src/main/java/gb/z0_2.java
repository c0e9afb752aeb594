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

/**
 * Interceptor backed by an Executor. Equality and hash follow the executor's identity, so two
 * wrappers of one executor are equal.
 */
public final class z0_2 extends y0_2 implements k0_2 {
    public final Executor c;

    public z0_2(Executor executor) {
        this.c = executor;
        Method removeOnCancelMethod = lb.b_2.a;
        try {
            // For a ScheduledThreadPoolExecutor, lb.b_2.a is invoked with true when it is present.
            // Any failure is swallowed, so construction never fails at this step.
            ScheduledThreadPoolExecutor scheduledPool = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledPool != null) {
                Method method = lb.b_2.a;
                if (method != null) {
                    method.invoke(scheduledPool, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void q0(CoroutineContext coroutineContext, Runnable runnable) {
        // A rejected task cancels the context's job, if there is one, with a CancellationException
        // caused by the rejection. The runnable is then still handed to p0_2.b.
        try {
            this.c.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            h1_2 job = coroutineContext.get(h1_2.b_2.a);
            if (job != null) {
                job.e(cancellationException);
            }
            p0_2.b.q0(coroutineContext, runnable);
        }
    }

    @Override
    public final void close() {
        // Only an ExecutorService can be shut down; any other executor is left running.
        Executor executor = this.c;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final r0_2 Z(long timeMillis, b2_2 block, CoroutineContext coroutineContext) {
        // The executor is used for the delay only when it is a ScheduledExecutorService.
        // Otherwise, or after a rejection, g0_2.n.Z takes the task. A rejection also cancels the
        // job first.
        Executor executor = this.c;
        ScheduledFuture<?> future = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                h1_2 job = coroutineContext.get(h1_2.b_2.a);
                if (job != null) {
                    job.e(cancellationException);
                }
            }
        }
        return future != null ? new q0_2(future) : g0_2.n.Z(timeMillis, block, coroutineContext);
    }

    @Override
    public final String toString() {
        return this.c.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Reference equality of executors, matching the identityHashCode below.
        return (obj instanceof z0_2) && ((z0_2) obj).c == this.c;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.c);
    }
}
