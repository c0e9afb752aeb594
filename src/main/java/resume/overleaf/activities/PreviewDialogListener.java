package resume.overleaf.activities;

import android.app.Dialog;

import listeners.EditAdListener;

/**
 * Once the ad closes, passes the dialog to the owner activity's applyTemplateSwitch.
 */
public final class PreviewDialogListener implements EditAdListener {
    public final PreviewDialogOwner owner;
    public final Dialog dialog;

    public PreviewDialogListener(PreviewDialogOwner owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdClosed() {
        owner.activity.applyTemplateSwitch(dialog);
    }
}
