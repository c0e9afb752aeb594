/*
 * A configured flow that stores a suspend block taking a producer scope. It passes its coroutine
 * context, buffer capacity and overflow setting on to ConfiguredFlow.
 */
package flow;

import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import flowinternal.ConfiguredFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class BlockFlow<T> extends ConfiguredFlow<T> {
    public final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(Function2 block, CoroutineContext context, int capacity, int onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = block;
    }


    /**
     * Prints as "block[", then the block, then "] -> ", then the superclass text.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("block[");
        builder.append(this.block);
        builder.append("] -> ");
        builder.append(super.toString());
        return builder.toString();
    }

}
