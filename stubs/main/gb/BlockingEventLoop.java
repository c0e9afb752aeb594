// Stand-in for kotlinx.coroutines.BlockingEventLoop.
package gb;

/** The event loop bound to one thread. */
public final class BlockingEventLoop extends EventLoop {
    public final Thread thread;

    public BlockingEventLoop(Thread thread) {
        this.thread = thread;
    }
}
