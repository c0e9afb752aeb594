// Stand-in for kotlinx.coroutines.DefaultExecutor (the fallback for delayed blocks).
package gb;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs delayed blocks on one shared daemon thread. */
public final class DefaultExecutor {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });
    public static final Delay DELAY = (timeMillis, block, context) -> new DisposableFutureHandle(EXECUTOR.schedule(block, timeMillis, TimeUnit.MILLISECONDS));
}
