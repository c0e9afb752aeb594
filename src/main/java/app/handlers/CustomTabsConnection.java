/*
 * Keeps a single Custom Tabs client and session in static fields, set when the service connects,
 * and lets callers hint that a URL may be opened soon. The session is created lazily under
 * clientLock, both on connect and before each hint. Whichever of the two runs first creates the
 * session, and the other reuses it.
 */
package app.handlers;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.locks.ReentrantLock;

import tabs.TabsClient;
import tabs.TabsServiceConnection;
import tabs.TabsSession;

public final class CustomTabsConnection extends TabsServiceConnection {
    public static TabsClient customTabsClient;
    public static TabsSession customTabsSession;
    public static final ReentrantLock clientLock = new ReentrantLock();

    @Override 
    public void onCustomTabsServiceConnected(ComponentName name, TabsClient newClient) {
        try {
            // A RemoteException from warmup is ignored, and the client is stored either way.
            newClient.service.warmup();
        } catch (RemoteException unused) {
        }
        customTabsClient = newClient;
        ReentrantLock reentrantLock = clientLock;
        reentrantLock.lock();
        if (customTabsSession == null) {
            TabsClient client = customTabsClient;
            if (client != null) {
                customTabsSession = client.newSession(null);
            }
        }
        reentrantLock.unlock();
    }

    @Override 
    public void onServiceDisconnected(ComponentName componentName) {
    }

    public static final class CustomTabLauncher {
        public static void mayLaunchUrl(Uri uri) {
            ReentrantLock reentrantLock = CustomTabsConnection.clientLock;
            reentrantLock.lock();
            if (CustomTabsConnection.customTabsSession == null) {
                TabsClient client = CustomTabsConnection.customTabsClient;
                if (client != null) {
                    CustomTabsConnection.customTabsSession = client.newSession(null);
                }
            }
            reentrantLock.unlock();
            reentrantLock.lock();
            // Until a client has connected, no session exists and the hint is skipped without
            // error.
            TabsSession session = CustomTabsConnection.customTabsSession;
            if (session != null) {
                Bundle bundle = session.createExtras();
                try {
                    // A RemoteException from the hint is swallowed, so callers never see whether
                    // it reached the service.
                    session.service.mayLaunchUrl(session.callback, uri, bundle);
                } catch (RemoteException unused) {
                }
            }
            CustomTabsConnection.clientLock.unlock();
        }
    }
}
