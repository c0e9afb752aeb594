package app.resume.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog from its cancel button and changes nothing else.
 */
public final class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
