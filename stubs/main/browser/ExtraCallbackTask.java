// Stand-in for androidx.browser's CustomTabsClient$2$2 (the posted extraCallback call).
package browser;

import android.os.Bundle;

/** Delivers a named extra callback to the session's callback. */
public final class ExtraCallbackTask implements Runnable {
    public final CallbackHolder holder;
    public final String callbackName;
    public final Bundle args;

    public ExtraCallbackTask(CallbackHolder holder, String callbackName, Bundle args) {
        this.holder = holder;
        this.callbackName = callbackName;
        this.args = args;
    }

    @Override
    public void run() {
        holder.callback.extraCallback(callbackName, args);
    }
}
