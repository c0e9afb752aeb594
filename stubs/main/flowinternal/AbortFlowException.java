// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (owner is any collector).
package flowinternal;

import java.util.concurrent.CancellationException;

/** Thrown by a collector to stop its flow early; owner tells which collector did it. */
public final class AbortFlowException extends CancellationException {
    public final Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
