/*
 * Builds and shows a modal error dialog whose Retry button runs the caller's listener and whose
 * Cancel button only closes it. Any exception while building or showing is swallowed, so the
 * dialog may simply not appear.
 */
package app.download;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import resume.overleaf.R;

/**
 * Shows an error dialog with retry and cancel buttons.
 */
public final class AlertHelper {
    public static void showErrorDialog(Context context, String message, DialogInterface.OnClickListener callback) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
            builder.setTitle("OOPS!!!");
            builder.setMessage(message);
            builder.setPositiveButton("Retry", callback);
            builder.setNegativeButton("Cancel", new DismissClickListener());
            // Back presses and outside taps do nothing, so the user must pick one of the two
            // buttons.
            builder.setCancelable(false);
            builder.show();
        } catch (Exception ignored) {
        }
    }
}
