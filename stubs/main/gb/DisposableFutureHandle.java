// Stand-in for kotlinx.coroutines.DisposableFutureHandle.
package gb;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

/** A handle to work scheduled as a Future. */
public final class DisposableFutureHandle implements DisposableHandle {
    public final Future<?> future;

    public DisposableFutureHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }
}
