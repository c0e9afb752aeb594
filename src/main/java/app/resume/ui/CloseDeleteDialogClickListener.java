/*
 * Dismisses its stored dialog on click; the course delete dialog uses it for its close icon.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseDeleteDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public CloseDeleteDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
