// Stand-in for androidx.browser.customtabs.CustomTabsServiceConnection, typed on the first commit's ICustomTabsService.
package tabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.customtabs.callback.ICustomTabsService;

/** Connection to the browser's custom tabs service; hands a client on when it connects. */
public abstract class TabsServiceConnection implements ServiceConnection {
    public abstract void onCustomTabsServiceConnected(ComponentName name, TabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Always a Proxy; androidx's Stub.asInterface may return a same-process service instead.
        onCustomTabsServiceConnected(name, new TabsClient(new ICustomTabsService.Stub.Proxy(service)));
    }
}
