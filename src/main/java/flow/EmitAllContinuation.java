package flow;

import channels.ChannelHandle;
import channels.ChannelSource;
import continuations.ContinuationImpl;
import continuations.DebugMetadata;
import coroutines.Continuation;
import flowops.ChannelFlows;

/**
 * Saved state for emitAllImpl between suspensions; the fields hold the locals it resumes with.
 */
@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation<T> extends ContinuationImpl {
    public FlowCollector collector;
    public ChannelHandle channel;
    public boolean consumeAll;
    public int label;
    public Object result;
    public ChannelSource source;

    public EmitAllContinuation(Continuation<? super EmitAllContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed call so the suspending function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // The resumed call reads its inputs from this object's saved fields, not from these null
        // arguments.
        return ChannelFlows.emitAllImpl(null, null, false, this);
    }
}
