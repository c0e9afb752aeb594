// Stand-in for the Facebook core SDK's ANRDetector (renamed).
package anr;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Pings the main thread; state counts the pings it has not answered yet. */
public final class AnrWatcher {
    public static volatile int state;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable checkTask = () -> {
        state++;
        new Handler(Looper.getMainLooper()).post(() -> state = 0);
    };
}
