// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot.
package flowinternal;

/** A collector slot of a shared flow. */
public abstract class SlotBase {
    public abstract boolean allocateLocked(Object flow);
}
