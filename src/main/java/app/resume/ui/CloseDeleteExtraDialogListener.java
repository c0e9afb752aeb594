/*
 * Click handler that closes the dialog it was built with; the delete-item dialog puts it on its
 * close icon.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseDeleteExtraDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDeleteExtraDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
