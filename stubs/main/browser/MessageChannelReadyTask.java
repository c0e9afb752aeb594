// Stand-in for androidx.browser's CustomTabsClient$2$3 (the posted onMessageChannelReady call).
package browser;

import android.os.Bundle;

/** Tells the session's callback that its message channel is ready. */
public final class MessageChannelReadyTask implements Runnable {
    public final CallbackHolder holder;
    public final Bundle extras;

    public MessageChannelReadyTask(CallbackHolder holder, Bundle extras) {
        this.holder = holder;
        this.extras = extras;
    }

    @Override
    public void run() {
        holder.callback.onMessageChannelReady(extras);
    }
}
