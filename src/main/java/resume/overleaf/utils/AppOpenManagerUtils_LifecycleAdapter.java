package resume.overleaf.utils;

import androidx.lifecycle.Lifecycle;

import q1.l_2;

public class AppOpenManagerUtils_LifecycleAdapter implements androidx.lifecycle.b_2 {
    public final AppOpenManagerUtils appOpenManager;

    public AppOpenManagerUtils_LifecycleAdapter(AppOpenManagerUtils appOpenManagerUtils) {
        this.appOpenManager = appOpenManagerUtils;
    }

    /**
     * Forwards only ON_START. It does nothing when z is true, or when the checker is present and
     * its b() returns false.
     */
    @Override
    public final void a(Lifecycle.Event event, boolean z, l_2 checkCallingFromSynchronizedMethod) {

        boolean z2 = checkCallingFromSynchronizedMethod != null;
        if (z) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!z2 || checkCallingFromSynchronizedMethod.b()) {
                this.appOpenManager.onStart();
            }
        }
    }
}
