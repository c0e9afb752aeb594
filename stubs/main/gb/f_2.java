// Stand-in for kotlinx.coroutines.BlockingEventLoop.
package gb;

/** The event loop bound to one thread. */
public final class f_2 extends v0_2 {
    public final Thread thread;

    public f_2(Thread thread) {
        this.thread = thread;
    }
}
