/*
 * Click handler that closes the dialog it was built with; the rename dialog for sections s3 to s6
 * uses it as its close button.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseEditDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseEditDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
