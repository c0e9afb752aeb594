/*
 * Carries the state of first across suspensions: the collector, the shared holder, the last result
 * and the resume point. On resume it calls FlowTerminals.first again with a null flow, handing
 * over only this object.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import utilities.FlowTerminals;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends ContinuationImpl {
    public FirstCollector collector;
    public Object result;
    public ObjectRef holder;
    public int label;

    public FirstContinuation(Continuation<? super FirstContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed call so the suspending function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return FlowTerminals.first(null, this);
    }
}
