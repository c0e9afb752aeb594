/*
 * Dismisses the given dialog on click; EmploymentDeleteClickListener uses it for the close icon.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

public final class EmploymentDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public EmploymentDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
