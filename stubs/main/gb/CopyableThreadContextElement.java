// Stand-in for kotlinx.coroutines.CopyableThreadContextElement.
package gb;

import kotlin.coroutines.CoroutineContext;

/** A context element that is copied into child coroutines. */
public interface CopyableThreadContextElement extends CoroutineContext.Element {
    CoroutineContext copyForChild();

    CoroutineContext mergeForChild();
}
