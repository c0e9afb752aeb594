package app.download;

import android.content.DialogInterface;

/**
 * Dismisses the dialog it is attached to.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog, whichever button was pressed.
        dialog.dismiss();
    }
}
