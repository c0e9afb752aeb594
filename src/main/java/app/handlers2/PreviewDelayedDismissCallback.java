/*
 * Ad listener for the preview screen's template switch that acts only when the ad closes. If
 * templateLoaded is already set, it applies the switch at once; otherwise
 * PreviewDelayedDismissRunnable repeats the same check every second.
 */
package app.handlers2;

import android.app.Dialog;
import android.os.Handler;

import listeners.EditAdListener;
import resume.overleaf.activities.PreviewActivity;

// Applies the template switch once the template is loaded, otherwise retries after a second.
public final class PreviewDelayedDismissCallback implements EditAdListener {
    public final PreviewActivity activity;
    public final Dialog dialog;

    public PreviewDelayedDismissCallback(PreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        if (activity.templateLoaded) {
            // The flag is cleared before applying, so a later close or poll cannot apply the same
            // switch twice.
            activity.templateLoaded = false;
            activity.applyTemplateSwitch(dialog);
        } else {
            new Handler().postDelayed(new PreviewDelayedDismissRunnable(activity, dialog), 1000L);
        }
    }
}
