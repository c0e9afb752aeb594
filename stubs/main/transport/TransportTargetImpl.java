// Stand-in for Google DataTransport's AutoValue_TransportContext (renamed): the builder of a TransportTarget.
package transport;

import priority.PriorityCodes;

/** Holds the TransportTarget builder. */
public final class TransportTargetImpl {
    public static final class Builder {
        public String name;
        public PriorityCodes priority = PriorityCodes.DEFAULT;
        public byte[] extras;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * A null priority is stored and then built here, unlike the AutoValue builder, whose
         * setter throws NullPointerException for null.
         */
        public Builder setPriority(PriorityCodes priority) {
            this.priority = priority;
            return this;
        }

        public TransportTarget build() {
            if (name == null) throw new IllegalStateException("Missing required properties: backendName");
            return new TransportTarget(name, priority, extras);
        }
    }
}
