package za;

import java.io.Serializable;

public abstract class AbstractRandom {
    /**
     * DEFAULT is the shared default; its calls forward to defaultRandom, which is chosen once when
     * the class loads.
     */
    public static final Default DEFAULT = new Default();
    /**
     * Assigned once in the static block and never replaced.
     */
    public static final PlatformRandom defaultRandom;

    static {
        // SDK_VERSION may be null; that case takes the same branch as API 34 and newer.
        Integer sdkInt = sa.PlatformImplementations.ReflectSdkVersion.SDK_VERSION;
        // API 34 and newer, or an unknown version, use RandomProvider; older runtimes use
        // FallbackThreadLocalRandom.
        defaultRandom = sdkInt == null || sdkInt.intValue() >= 34 ? new app.random.RandomProvider() : new FallbackThreadLocalRandom();
    }

    public abstract int nextInt(int bound);

    public static final class Default extends AbstractRandom implements Serializable {
        /**
         * Serializes as the marker Serialized.INSTANCE, whose readResolve returns DEFAULT, so
         * deserializing never creates a second default.
         */
        private final Object writeReplace() {
            // ObjectOutputStream calls this private method reflectively and writes the marker
            // instead of this object.
            return Serialized.INSTANCE;
        }

        @Override
        public final int nextInt(int bound) {
            return AbstractRandom.defaultRandom.nextInt(bound);
        }

        public final int nextInt() {
            return AbstractRandom.defaultRandom.nextInt();
        }

        // Serialized form that resolves back to the shared default instance.
        public static final class Serialized implements Serializable {
            /**
             * Fixed at 0 so the marker's serialized form stays compatible across builds.
             */
            private static final long serialVersionUID = 0L;
            public static final Serialized INSTANCE = new Serialized();

            private final Object readResolve() {
                return AbstractRandom.DEFAULT;
            }
        }
    }
}
