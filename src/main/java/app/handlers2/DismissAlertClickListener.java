/*
 * View click handler that dismisses the AlertDialog it was built with; the rating dialog uses it
 * for its Later button.
 */
package app.handlers2;

import android.app.AlertDialog;
import android.view.View;

public final class DismissAlertClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissAlertClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
