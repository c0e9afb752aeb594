package gb;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public final class ThreadLocalEventLoop {
    /**
     * One loop per thread. It is never cleared here, so it stays for the thread's lifetime.
     */
    public static final ThreadLocal<EventLoop> EVENT_LOOP = new ThreadLocal<>();

    /**
     * Returns this thread's EventLoop. A thread's first call creates a BlockingEventLoop bound to that
     * thread and stores it.
     */
    public static EventLoop getEventLoop() {
        EventLoop eventLoop = EVENT_LOOP.get();
        if (eventLoop == null) {
            // Created lazily, only on a thread's first call.
            BlockingEventLoop threadEventLoop = new BlockingEventLoop(Thread.currentThread());
            EVENT_LOOP.set(threadEventLoop);
            return threadEventLoop;
        }
        return eventLoop;
    }
}
