package flow;

import channels.ChannelScope;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import flowinternal.ConfiguredFlow;
import functions.TwoArgFunction;
import lang.Unit;

/**
 * Flow that runs a block against a channel scope; the context and both int arguments go unchanged
 * to ConfiguredFlow.
 */
public class BlockFlow<T> extends ConfiguredFlow<T> {
    public final TwoArgFunction<ChannelScope<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(TwoArgFunction block, CoroutineContext context, int i, int i2) {
        super(context, i, i2);
        this.block = block;
    }


    @Override
    public final String toString() {
        // Gives "block[" + block + "] -> " followed by the base class description.
        StringBuilder builder = new StringBuilder("block[");
        builder.append(this.block);
        builder.append("] -> ");
        builder.append(super.toString());
        return builder.toString();
    }

}
