// Stand-in for kotlinx.coroutines.EventLoop.
package gb;

/** A thread's event loop. */
public abstract class EventLoop {
}
