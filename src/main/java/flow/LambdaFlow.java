package flow;

import blocks.SuspendBlock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LambdaFlow<T> extends BaseFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public LambdaFlow(final SuspendBlock block) {
        // The cast through raw Function2 changes only the generic type; the block's argument
        // types are not checked here.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // Runs the block with the collector; the block emits each value to it.
        return this.block.invoke(collector, continuation);
    }
}
