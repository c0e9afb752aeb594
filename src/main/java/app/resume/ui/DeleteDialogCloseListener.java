/*
 * Dismisses the dialog it was built with on click; SkillDeleteClickListener attaches it to the
 * delete dialog's close icon.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Listener to close the delete dialog.
 */
public final class DeleteDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public DeleteDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
