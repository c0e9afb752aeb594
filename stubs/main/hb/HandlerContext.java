// Stand-in for kotlinx.coroutines.android.HandlerContext, whose handler field is private.
package hb;

import android.os.Handler;

/** The main-thread dispatcher's context: the Handler it posts to. */
public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
