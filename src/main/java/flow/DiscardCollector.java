/*
 * Collector whose emit never returns: throwing null raises NullPointerException for every value.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DiscardCollector implements FlowCollector<Object> {
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        throw null;
    }
}
