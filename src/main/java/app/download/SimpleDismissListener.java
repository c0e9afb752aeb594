/*
 * Dialog button listener that closes its dialog whichever button was pressed, ignoring which.
 */
package app.download;

import android.content.DialogInterface;

/**
 * Generic listener to dismiss dialogs.
 */
public final class SimpleDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
