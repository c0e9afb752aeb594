package app.handlers2;

import android.app.Dialog;
import android.os.Handler;

import resume.overleaf.activities.PreviewActivity;

// Polls every second until the template is loaded, then applies the switch; stops once the
// screen is destroyed.
public final class PreviewDelayedDismissRunnable implements Runnable {
    public final PreviewActivity activity;
    public final Dialog dialog;

    public PreviewDelayedDismissRunnable(PreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Posts a fresh instance every second until the flag is set, while the activity lives.
        if (activity.templateLoaded) {
            // Reset before applying, so one load triggers one switch.
            activity.templateLoaded = false;
            activity.applyTemplateSwitch(dialog);
        } else if (!activity.isDestroyed()) {
            new Handler().postDelayed(new PreviewDelayedDismissRunnable(activity, dialog), 1000L);
        }
    }
}
