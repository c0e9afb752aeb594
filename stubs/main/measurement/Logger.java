// Stand-in for Play services measurement's logger (obfuscated in play-services-measurement-impl).
package measurement;

import android.util.Log;

/** Logs at two levels, debug and error, to the Android log. */
public final class Logger {
    public final Level debug = new Level(Log.DEBUG);
    public final Level error = new Level(Log.ERROR);

    public static AppIdTag tagAppId(String appId) {
        return new AppIdTag(appId);
    }

    /** One log level. */
    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void write(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void writePair(String message, Object first, Object second) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }
    }
}
