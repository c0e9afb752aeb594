// Stand-in for kotlinx.coroutines.CoroutineScope (shrunk: o = getCoroutineContext).
package gb;

import kotlin.coroutines.CoroutineContext;

/** A scope that owns a coroutine context. */
public interface c0 {
    CoroutineContext o();
}
