/*
 * Carries catchImpl's state across suspensions: the resume point, the last result and the upstream
 * reference. On resume it calls FlowTerminals.catchImpl again with null arguments, handing over
 * only this object.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import utilities.FlowTerminals;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class CatchContinuation<T> extends ContinuationImpl {
    /**
     * Holds the resume point between calls.
     */
    public int label;
    public Object result;
    public ObjectRef upstream;

    public CatchContinuation(Continuation<? super CatchContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed call so the suspending function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return FlowTerminals.catchImpl(this, null, null);
    }
}
