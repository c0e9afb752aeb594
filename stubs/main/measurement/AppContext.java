// Stand-in for Play services measurement's app scope (obfuscated in play-services-measurement-impl).
package measurement;

import android.content.Context;

/** The measured app's context. */
public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
