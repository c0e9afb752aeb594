// Stand-in for kotlinx.coroutines.DebugStringsKt (shrunk: e = hexAddress).
package gb;

/** Debug strings. */
public final class f0 {
    public static String e(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
