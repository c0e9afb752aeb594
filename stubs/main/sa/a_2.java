// Stand-in for kotlin-stdlib's holder of the Android SDK version (kotlin.internal.jdk8 ReflectSdkVersion).
package sa;

/** Holds the platform's SDK version. */
public final class a_2 {
    public static final class a_3 {
        /** android.os.Build.VERSION.SDK_INT, or null when not running on Android. */
        public static final Integer a = sdkInt();

        private static Integer sdkInt() {
            try {
                return (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
    }
}
