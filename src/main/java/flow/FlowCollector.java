/*
 * Receiver that a flow calls once per value through emit, which may suspend.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface FlowCollector<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
