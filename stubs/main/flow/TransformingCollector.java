// Stand-in for the collector of kotlinx's unsafeTransform.
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.ObjectRef;

/** Hands each value with the downstream collector to the transform. */
public final class TransformingCollector<T> implements FlowCollector<T> {
    public final ObjectRef ref;
    public final FlowCollector downstream;
    public final Function3 transform;

    public TransformingCollector(ObjectRef ref, FlowCollector downstream, Function3 transform) {
        this.ref = ref;
        this.downstream = downstream;
        this.transform = transform;
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        ref.element = value;
        return transform.invoke(downstream, value, continuation);
    }
}
