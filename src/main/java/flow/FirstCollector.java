/*
 * Writes each emitted value into an ObjectRef shared with its creator, then throws
 * AbortFlowException built with itself. After one emit, the caller can read the value from that
 * holder.
 */
package flow;

import kotlin.coroutines.Continuation;
import flowinternal.AbortFlowException;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FirstCollector implements FlowCollector<Object> {
    /**
     * Shared with the creator, who reads the stored value from it.
     */
    public final ObjectRef holder;


    public FirstCollector(ObjectRef holder) {
        this.holder = holder;
    }

    // Stores the first value and aborts the collection.
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        this.holder.element = value;
        throw new AbortFlowException(this);
    }


}
