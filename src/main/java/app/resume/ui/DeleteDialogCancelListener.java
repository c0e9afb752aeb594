/*
 * Dismisses the dialog it was built with on click; SkillDeleteClickListener attaches it to the
 * delete dialog's cancel button.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Listener to cancel the delete dialog.
 */
public final class DeleteDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DeleteDialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
