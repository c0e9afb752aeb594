// Stand-in for kotlinx.coroutines.internal.ConcurrentKt (its cached removeOnCancel setter).
package lb;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean), or null where it is missing. */
public final class Concurrent {
    public static final Method SET_REMOVE_ON_CANCEL_POLICY = find();

    private static Method find() {
        try {
            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
