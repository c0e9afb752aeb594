// Stand-in for androidx.browser's CustomTabsClient$2$1 (the posted onNavigationEvent call).
package browser;

import android.os.Bundle;

/** Delivers a navigation event to the session's callback. */
public final class NavigationEventTask implements Runnable {
    public final CallbackHolder holder;
    public final int navigationEvent;
    public final Bundle extras;

    public NavigationEventTask(CallbackHolder holder, int navigationEvent, Bundle extras) {
        this.holder = holder;
        this.navigationEvent = navigationEvent;
        this.extras = extras;
    }

    @Override
    public void run() {
        holder.callback.onNavigationEvent(navigationEvent, extras);
    }
}
