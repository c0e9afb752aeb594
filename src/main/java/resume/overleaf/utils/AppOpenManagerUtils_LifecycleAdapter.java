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
     * Forwards only ON_START. It does nothing when z is true, or when the checker is present and
     * its approveCall returns false.
     */
    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean z, MethodCallsLogger checkCallingFromSynchronizedMethod) {

        boolean z2 = checkCallingFromSynchronizedMethod != null;
        if (z) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!z2 || checkCallingFromSynchronizedMethod.approveCall("onStart", 1)) {
                this.appOpenManager.onStart();
            }
        }
    }
}
