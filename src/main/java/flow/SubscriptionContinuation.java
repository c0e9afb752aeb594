/*
 * Carries onSubscription's state across suspensions for one SubscribedFlowCollector: the flow, the
 * subscriber, the resumed value and the resume point. On resume it calls owner.onSubscription
 * again, handing over only this object.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import flowinternal.FlowSubscriber;

@DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class SubscriptionContinuation extends ContinuationImpl {
    public SubscribedFlowCollector flow;
    public FlowSubscriber subscriber;
    public Object value;

    // Unlike flow, this field is set once at construction and is used to re-enter onSubscription.
    public final SubscribedFlowCollector<Object> owner;
    public int label;

    public SubscriptionContinuation(SubscribedFlowCollector<Object> owner, Continuation<? super SubscriptionContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flag the resumed call so the suspending function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onSubscription(this);
    }
}
