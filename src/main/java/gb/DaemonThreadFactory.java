/*
 * Creates threads for a thread pool, each marked as a daemon and named from a fixed base name.
 */
package gb;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DaemonThreadFactory implements ThreadFactory {
    public final int nThreads;
    public final String name;
    public final AtomicInteger threadNo;

    /**
     * nThreads is fixed at 1, so every thread gets the bare base name and threadNo is never
     * incremented.
     */
    public DaemonThreadFactory(AtomicInteger threadNo) {
        this.nThreads = 1;
        this.name = "reCaptcha";
        this.threadNo = threadNo;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name;
        String baseName = this.name;
        // With any other count, each name would be the base, a dash and the next counter value,
        // such as base-1 for the first thread.
        if (this.nThreads != 1) {
            name = baseName + '-' + this.threadNo.incrementAndGet();
        } else {
            name = baseName;
        }
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(true);
        return thread;
    }
}
