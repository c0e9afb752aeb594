package app.resume.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog when its close icon is clicked.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
