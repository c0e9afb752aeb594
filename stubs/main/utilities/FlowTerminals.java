// Stand-in for the kotlinx.coroutines.flow.FlowKt statics first() and catchImpl() (without suspension).
package utilities;

import java.util.NoSuchElementException;

import flow.CatchContinuation;
import flow.FirstCollector;
import flow.FirstContinuation;
import flow.Flow;
import flow.FlowCollector;
import flowinternal.AbortFlowException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

/** Flow terminal helpers: the first value of a flow, and collecting while catching upstream errors. */
public final class FlowTerminals {
    public static Object first(Object flow, Continuation continuation) {
        FirstContinuation state = continuation instanceof FirstContinuation ? (FirstContinuation) continuation : null;
        ObjectRef holder = state != null && state.holder != null ? state.holder : new ObjectRef();
        if (flow != null) {
            FirstCollector collector = new FirstCollector(holder);
            try {
                ((Flow) flow).collect(collector, continuation);
            } catch (AbortFlowException e) {
                if (e.owner != collector) {
                    throw e;
                }
            }
        }
        // A null first value throws here, unlike kotlinx, which returns it.
        if (holder.element == null) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return holder.element;
    }

    /** Collects flow into collector; returns the exception the upstream threw, or null. */
    public static Object catchImpl(Continuation continuation, Object flow, Object collector) {
        if (flow == null) {
            return continuation instanceof CatchContinuation ? ((CatchContinuation) continuation).upstream.element : null;
        }
        try {
            ((Flow) flow).collect((FlowCollector) collector, continuation);
            return null;
        } catch (Throwable e) {
            return e;
        }
    }
}
