// Stand-in for kotlinx.coroutines.Delay (shrunk: Z = invokeOnTimeout).
package gb;

import kotlin.coroutines.CoroutineContext;

/** A dispatcher that can run a block after a delay. */
public interface k0_2 {
    r0_2 Z(long timeMillis, b2_2 block, CoroutineContext context);
}
