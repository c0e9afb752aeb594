/*
 * Dismisses its stored dialog on click; the language delete dialog uses it for its cancel button.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener  implements View.OnClickListener {
    public final Dialog dialog;
    public CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
