/*
 * Dismisses the given dialog on click; EmploymentDeleteClickListener uses it for the cancel
 * button.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

public final class EmploymentDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public EmploymentDialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
