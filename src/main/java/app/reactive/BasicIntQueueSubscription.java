package app.reactive;

import java.util.concurrent.atomic.AtomicInteger;

import flow.FlowSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;

/**
 * Base for fused subscriptions that never accept offered elements.
 *
 * @param <T> the type of values this {@code BasicIntQueueSubscription} expects
 */
public abstract class BasicIntQueueSubscription<T> extends AtomicInteger implements SimpleQueue, FlowSubscription {

    /**
     * Declared because AtomicInteger is Serializable; the inherited int is left for subclasses to
     * use.
     */
    private static final long serialVersionUID = -6671519529404341862L;

    /**
     * Final, so no subclass can accept elements; every offer throws UnsupportedOperationException.
     */
    @Override
    public final boolean offer(Object element) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
