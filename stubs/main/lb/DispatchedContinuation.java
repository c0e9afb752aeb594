// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation.
package lb;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation that resumes through its dispatcher. */
public final class DispatchedContinuation<T> implements Continuation<T> {
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> REUSABLE_CONTINUATION = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
    /** Marks a continuation whose reusable slot is being claimed. */
    public static final Object REUSABLE_CLAIMED = new Object();
    private volatile Object _reusableCancellableContinuation;
    public final gb.CoroutineDispatcher dispatcher;
    public final Continuation<T> continuation;

    public DispatchedContinuation(gb.CoroutineDispatcher dispatcher, Continuation<T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Always dispatches, unlike kotlinx.coroutines, which resumes in place when the
        // dispatcher's isDispatchNeeded returns false.
        dispatcher.dispatch(getContext(), () -> continuation.resumeWith(result));
    }
}
