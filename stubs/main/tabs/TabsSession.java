// Stand-in for androidx.browser.customtabs.CustomTabsSession, typed on the first commit's ICustomTabsService.
package tabs;

import android.os.Bundle;

import app.customtabs.callback.ICustomTabsCallback;
import app.customtabs.callback.ICustomTabsService;

/** One session with the browser's custom tabs service. */
public final class TabsSession {
    public final ICustomTabsService service;
    public final ICustomTabsCallback callback;

    public TabsSession(ICustomTabsService service, ICustomTabsCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    /** The extras sent with this session's calls (none by default). */
    public Bundle createExtras() {
        return new Bundle();
    }
}
