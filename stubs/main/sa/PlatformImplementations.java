// Stand-in for kotlin-stdlib's holder of the Android SDK version (kotlin.internal.jdk8 JDK8PlatformImplementations.ReflectSdkVersion).
package sa;

/** Holds the platform's SDK version. */
public final class PlatformImplementations {
    public static final class ReflectSdkVersion {
        /** android.os.Build.VERSION.SDK_INT, or null when not running on Android. */
        public static final Integer SDK_VERSION = sdkInt();

        private static Integer sdkInt() {
            try {
                return (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
    }
}
