package flow;

import blocks.SuspendBlock;
import coroutines.Continuation;
import functions.TwoArgFunction;
import lang.Unit;

public final class LambdaFlow<T> extends BaseFlow<T> {
    public final TwoArgFunction<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public LambdaFlow(final SuspendBlock block) {
        // The cast through raw TwoArgFunction changes only the generic type; the block's argument
        // types are not checked here.
        this.block = (TwoArgFunction<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (TwoArgFunction) block;
    }

}
