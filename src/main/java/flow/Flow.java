/*
 * Source of values that collect delivers to the given collector; the result may be the suspension
 * marker.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface Flow<T> {

    Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation);
}
