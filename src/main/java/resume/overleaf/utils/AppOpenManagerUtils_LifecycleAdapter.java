package resume.overleaf.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManagerUtils_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManagerUtils appOpenManager;

    public AppOpenManagerUtils_LifecycleAdapter(AppOpenManagerUtils appOpenManagerUtils) {
        this.appOpenManager = appOpenManagerUtils;
    }

    /**
     * Forwards only ON_START. It does nothing when onAny is true, or when the logger is present and
     * its approveCall returns false.
     */
    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {

        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.appOpenManager.onStart();
            }
        }
    }
}
