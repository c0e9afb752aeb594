// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow (the fields its subclasses hand on).
package flowinternal;

import kotlin.coroutines.CoroutineContext;

/** A flow configured with a context, a buffer capacity and an overflow mode. */
public abstract class ConfiguredFlow<T> {
    public final CoroutineContext context;
    public final int capacity;
    public final int onBufferOverflow;

    public ConfiguredFlow(CoroutineContext context, int capacity, int onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[context=" + context + ", capacity=" + capacity + ", onBufferOverflow=" + onBufferOverflow + "]";
    }
}
