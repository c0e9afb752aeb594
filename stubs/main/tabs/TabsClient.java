// Stand-in for androidx.browser.customtabs.CustomTabsClient, typed on the first commit's ICustomTabsService.
package tabs;

import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsCallback;

import app.customtabs.callback.ICustomTabsService;
import browser.CallbackHolder;

/** A connected browser's custom tabs service. */
public final class TabsClient {
    public final ICustomTabsService service;

    public TabsClient(ICustomTabsService service) {
        this.service = service;
    }

    /** Opens a session whose events go to callback (may be null); null when the browser refuses. */
    public TabsSession newSession(Object callback) {
        CallbackHolder holder = new CallbackHolder((CustomTabsCallback) callback);
        try {
            return service.newSession(holder) ? new TabsSession(service, holder) : null;
        } catch (RemoteException e) {
            return null;
        }
    }
}
