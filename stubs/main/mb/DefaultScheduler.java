// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (a pool dispatcher).
package mb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;

/** Dispatches blocks to a pool of daemon threads, one per processor. */
public final class DefaultScheduler extends gb.CoroutineDispatcher {
    public final String name;
    private final ExecutorService pool;

    public DefaultScheduler(String name) {
        this.name = name;
        // A fixed pool whose threads all share one name; the kotlinx scheduler numbers its workers
        // and adds threads for blocking work.
        this.pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        pool.execute(block);
    }

    @Override
    public String toString() {
        return name;
    }
}
