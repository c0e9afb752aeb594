/*
 * Click handler that closes the dialog it was built with; the delete-section dialog puts it on its
 * cancel button.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDeleteSectionDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDeleteSectionDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
