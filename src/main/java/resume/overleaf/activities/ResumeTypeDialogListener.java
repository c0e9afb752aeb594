package resume.overleaf.activities;

import android.app.Dialog;

import app.download.EventTracker;
import app.download.ProgressDialogs;

import listeners.EditAdListener;

/**
 * Confirm commits the pending resume type: selectedResumeType becomes resumeType after the event
 * is logged and the progress dialog is dismissed. Cancel leaves the type unchanged.
 */
public final class ResumeTypeDialogListener implements EditAdListener {
    public final AddResumeActivity.TemplateCallback owner;
    public final Dialog dialog;

    public ResumeTypeDialogListener(AddResumeActivity.TemplateCallback owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdClosed() {
        AddResumeActivity activity = this.owner.activity;
        EventTracker.logAnalyticsEvent(activity,
                "SwitchResumeType",
                "switch_resume_type_add_edit_screen",
                String.valueOf(System.currentTimeMillis()));
        ProgressDialogs.dismissProgress(activity);
        AddResumeActivity.resumeType = AddResumeActivity.selectedResumeType;
        dialog.dismiss();
    }
}
