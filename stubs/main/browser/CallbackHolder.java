// Stand-in for androidx.browser's CustomTabsClient$2 (the callback binder of a custom-tabs session).
package browser;

import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsCallback;

import app.customtabs.callback.ICustomTabsCallback;

/** Receives the browser's calls for one session and hands them to callback on the main thread. */
public final class CallbackHolder extends ICustomTabsCallback.Stub {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CustomTabsCallback callback;

    public CallbackHolder(CustomTabsCallback callback) {
        this.callback = callback;
    }
}
