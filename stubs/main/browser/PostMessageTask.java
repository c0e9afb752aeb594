// Stand-in for androidx.browser's CustomTabsClient$2$4 (the posted onPostMessage call).
package browser;

import android.os.Bundle;

/** Delivers a posted message to the session's callback. */
public final class PostMessageTask implements Runnable {
    public final CallbackHolder holder;
    public final String message;
    public final Bundle extras;

    public PostMessageTask(CallbackHolder holder, String message, Bundle extras) {
        this.holder = holder;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public void run() {
        holder.callback.onPostMessage(message, extras);
    }
}
