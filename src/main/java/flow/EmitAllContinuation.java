/*
 * Carries emitAllImpl's state across its suspensions: the collector, the channel, the consumeAll
 * flag, the channel iterator and the resume point. On resume it calls ChannelFlows.emitAllImpl
 * again with null and false arguments, handing over only this object.
 */
package flow;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import flowops.ChannelFlows;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation<T> extends ContinuationImpl {
    public FlowCollector collector;
    public ReceiveChannel channel;
    public boolean consumeAll;
    public int label;
    public Object result;
    // Iterator over the channel, held in a field so that it outlives each suspension.
    public ChannelIterator source;

    public EmitAllContinuation(Continuation<? super EmitAllContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed call so the suspending function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return ChannelFlows.emitAllImpl(null, null, false, this);
    }
}
