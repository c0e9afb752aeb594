/*
 * Dismisses the dialog given at construction on any click, whichever view was tapped, so one
 * instance can serve several views.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses a dialog on click.
 */
public final class DismissOnAnyClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissOnAnyClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
