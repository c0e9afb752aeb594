/*
 * Flow that collects its upstream through a TransformingCollector wrapping the downstream
 * collector and the transform. Each collect gets its own ObjectRef, so separate collections do not
 * share that state.
 */
package flow;

import blocks.SuspendBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TransformingFlow implements Flow{
    public final Flow upstream;
    public final Function3 transform;

    public TransformingFlow(SharedStateFlow flow, SuspendBlock.Transform transform) {
        this.upstream = flow;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation){
        ObjectRef ref = new ObjectRef();
        Object collect = this.upstream.collect(new TransformingCollector<>(ref,flowCollector,this.transform), continuation);
        // The suspension marker is passed through; any other result becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

}
