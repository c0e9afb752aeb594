// Stand-in for kotlinx.coroutines.UndispatchedMarker.
package gb;

import kotlin.coroutines.CoroutineContext;

/** Key of the marker element of undispatched coroutines. */
public final class e2_2 {
    public static final CoroutineContext.Key<CoroutineContext.Element> a = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
