// Stand-in for kotlinx.coroutines.Delay.
package gb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

/** A dispatcher that can run a block after a delay. */
public interface Delay {
    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
