// Stand-in for kotlinx.coroutines.CopyableThreadContextElement (shrunk: Q = copyForChild, h0 = mergeForChild).
package gb;

import kotlin.coroutines.CoroutineContext;

/** A context element that is copied into child coroutines. */
public interface w_2 extends CoroutineContext.Element {
    CoroutineContext Q();

    CoroutineContext h0();
}
