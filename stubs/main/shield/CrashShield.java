// Stand-in for the Facebook core SDK's CrashShieldHandler (renamed).
package shield;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Turns off an SDK part (a class or an object) once it has thrown, so it is not run again. */
public final class CrashShield {
    public static final Set<Object> disabled = Collections.synchronizedSet(new HashSet<>());

    public static boolean isDisabled(Object part) {
        return disabled.contains(part);
    }

    public static void handle(Object part, Throwable error) {
        disabled.add(part);
    }
}
