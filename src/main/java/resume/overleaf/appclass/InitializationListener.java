/*
 * Receives the Mobile Ads SDK's initialization-complete notification and ignores the reported
 * status, so nothing waits on it.
 */
package resume.overleaf.appclass;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
