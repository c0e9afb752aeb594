package za;

import java.io.Serializable;

public abstract class c {
    /**
     * a is the shared default; its calls forward to b, which is chosen once when the class loads.
     */
    public static final a_2 a = new a_2();
    public static final za.a_2 b;

    static {
        Integer sdkInt = sa.a_2.a_3.a;
        // API 34 and newer, or an unknown version, use ab.a_2; older runtimes use b_2.
        b = sdkInt == null || sdkInt.intValue() >= 34 ? new app.random.RandomProvider() : new b_2();
    }

    public abstract int a(int bound);

    public static final class a_2 extends c implements Serializable {
        /**
         * Serializes as the marker a_3.a, whose readResolve returns c.a, so deserializing never
         * creates a second default.
         */
        private final Object writeReplace() {
            return a_3.a;
        }

        @Override
        public final int a(int bound) {
            return c.b.a(bound);
        }

        public final int b() {
            return c.b.c();
        }

        // Serialized form that resolves back to the shared default instance.
        public static final class a_3 implements Serializable {
            private static final long serialVersionUID = 0L;
            public static final a_3 a = new a_3();

            private final Object readResolve() {
                return c.a;
            }
        }
    }
}
