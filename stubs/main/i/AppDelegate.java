// Stand-in for AppCompatDelegate's locale bookkeeping (androidx.appcompat): its active-delegate set, requested
// locales, sync flag and API 33 helpers are private or package-private there.
package i;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;

/** A delegate whose context can ask the system for the app's locales; the statics keep the locale state. */
public abstract class AppDelegate {
    public static final ArraySet<WeakReference<AppDelegate>> activeDelegates = new ArraySet<>();
    public static LocaleListCompat requestedLocales;
    public static boolean localesSynced;

    public abstract Context getContext();

    /** The system's per-app locales (API 33). */
    public static final class Api33 {
        public static LocaleList getApplicationLocales(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void setApplicationLocales(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }
}
