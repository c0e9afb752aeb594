// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation.
package lb;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation that resumes through its dispatcher. */
public final class g_2<T> implements Continuation<T> {
    public static final AtomicReferenceFieldUpdater<g_2, Object> l = AtomicReferenceFieldUpdater.newUpdater(g_2.class, Object.class, "_reusableCancellableContinuation");
    private volatile Object _reusableCancellableContinuation;
    public final gb.z dispatcher;
    public final Continuation<T> continuation;

    public g_2(gb.z dispatcher, Continuation<T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        dispatcher.q0(getContext(), () -> continuation.resumeWith(result));
    }
}
