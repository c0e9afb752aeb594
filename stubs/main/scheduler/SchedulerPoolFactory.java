// Stand-in for io.reactivex.internal.schedulers.SchedulerPoolFactory (its pool registry is private).
package scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Registry of the schedulers' thread pools; PURGE_ENABLED is the purge setting (1 = purge on). */
public final class SchedulerPoolFactory {
    public static final int PURGE_ENABLED = Boolean.parseBoolean(System.getProperty("rx2.purge-enabled", "true")) ? 1 : 0;
    public static final Map<ScheduledThreadPoolExecutor, Object> POOLS = new ConcurrentHashMap<>();
}
