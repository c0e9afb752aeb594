/*
 * Click handler that closes the dialog passed to its constructor by dismissing it, whatever view
 * was clicked.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDeleteListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDeleteListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
