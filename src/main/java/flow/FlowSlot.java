/*
 * Slot whose _state is null when free and FlowSymbols.NONE once claimed. allocateLocked claims it
 * only when it is free, and freeLocked empties it; both use plain get and set through a static
 * field updater.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import flowinternal.SlotBase;
import symbols.FlowSymbols;

public final class FlowSlot extends SlotBase {
    private volatile Object _state;

    // Claims the slot when it is still free.
    @Override
    public final boolean allocateLocked(Object obj) {
        SharedStateFlow flow = (SharedStateFlow) obj;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
        if (atomicReferenceFieldUpdater.get(this) != null) {
            return false;
        }
        atomicReferenceFieldUpdater.set(this, FlowSymbols.NONE);
        return true;
    }

    public final void freeLocked(SharedStateFlow flow) {
        updater.set(this, null);
    }

    /**
     * newUpdater needs this name to match the declared volatile field, or class initialization
     * fails.
     */
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(FlowSlot.class, Object.class, "_state");
}
