// Stand-in for kotlinx.coroutines.DisposableFutureHandle.
package gb;

import java.util.concurrent.Future;

/** A handle to work scheduled as a Future. */
public final class q0_2 implements r0_2 {
    public final Future<?> future;

    public q0_2(Future<?> future) {
        this.future = future;
    }
}
