package gb;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class z1_2 implements ThreadFactory {
    public final int a;
    public final String b;
    public final AtomicInteger c;

    /**
     * a is fixed at 1, so every thread gets the bare base name and c is never incremented.
     */
    public z1_2(AtomicInteger c) {
        this.a = 1;
        this.b = "reCaptcha";
        this.c = c;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name;
        String baseName = this.b;
        if (this.a != 1) {
            name = baseName + '-' + this.c.incrementAndGet();
        } else {
            name = baseName;
        }
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    }
}
