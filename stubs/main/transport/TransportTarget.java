// Stand-in for Google DataTransport's TransportContext (renamed).
package transport;

import priority.PriorityCodes;

/** Where events go: a backend name, a priority and optional extras. */
public final class TransportTarget {
    public final String name;
    public final PriorityCodes priority;
    public final byte[] extras;

    public TransportTarget(String name, PriorityCodes priority, byte[] extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static TransportTargetImpl.Builder builder() {
        return new TransportTargetImpl.Builder();
    }
}
