package flow;

import blocks.SuspendBlock;
import coroutines.Continuation;
import intrinsics.CoroutineMarker;
import lang.Unit;
import refs.LocalRef;

/**
 * Flow that passes each upstream value through transform before it reaches the downstream
 * collector.
 */
public final class TransformingFlow implements Flow{
    public final Flow upstream;
    public final TwoArgFunctionHolder.Type transform;

    public TransformingFlow(SharedStateFlow flow, SuspendBlock.Transform transform) {
        this.upstream = flow;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation){
        // A fresh ref per collect call, so separate collections share no state.
        LocalRef ref = new LocalRef();
        Object collect = this.upstream.collect(new TransformingCollector<>(ref,flowCollector,this.transform), continuation);
        // Passes the suspension marker through; any finished result is reported as Unit.
        return collect == CoroutineMarker.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

}
