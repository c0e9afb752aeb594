// Stand-in for kotlinx.coroutines.UndispatchedMarker.
package gb;

import kotlin.coroutines.CoroutineContext;

/** Key of the marker element of undispatched coroutines. */
public final class UndispatchedMarker {
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
