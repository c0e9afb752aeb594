/*
 * Ad listener for the add/edit resume screen that acts only when the ad closes. It logs an
 * analytics event stamped with the current time, hides the progress dialog, commits the pending
 * resume type and dismisses the held dialog.
 */
package app.handlers2;

import android.app.Dialog;

import listeners.EditAdListener;
import app.download.EventTracker;
import app.download.ProgressDialogs;
import resume.overleaf.activities.AddResumeActivity;

// Logs the resume type switch and closes the dialog once the ad is closed.
public final class AddResumeCompletionListener implements EditAdListener {
    public final AddResumeActivity activity;
    public final Dialog dialog;

    public AddResumeCompletionListener(AddResumeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        EventTracker.logAnalyticsEvent(activity, "SwitchResumeType", "switch_resume_type_add_edit_screen",
                String.valueOf(System.currentTimeMillis()));
        ProgressDialogs.dismissProgress(activity);
        // Both fields are static, so the committed type is shared by every AddResumeActivity
        // instance.
        AddResumeActivity.resumeType = AddResumeActivity.selectedResumeType;
        dialog.dismiss();
    }
}
