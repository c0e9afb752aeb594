/*
 * Splash ad callback that sends the splash screen on in the same way whether the ad fails or is
 * closed. It resets the activity's apiRequested and networkHandled flags, then calls
 * openNextScreen.
 */
package app.handlers2;

import android.util.Log;

import callbacks.AdCallback;
import resume.overleaf.activities.SplashActivity;

public final class SplashAdListener implements AdCallback {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) { this.activity = activity; }

    @Override
    public void onFailed() {
        Log.d("dfgfggdggdgddggdgg", "CheckFinal: failAd ");
        // Both flags are set false before openNextScreen runs.
        activity.apiRequested = false;
        activity.networkHandled = false;
        activity.openNextScreen();
    }

    @Override
    public void onClosed() {
        Log.d("dfgfggdggdgddggdgg", "CheckFinal: dismissAd ");
        activity.apiRequested = false;
        activity.networkHandled = false;
        activity.openNextScreen();
    }

    /**
     * Intentionally empty: the splash moves on only through onFailed or onClosed.
     */
    @Override
    public void loadAd() {}
}
