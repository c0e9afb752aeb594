/*
 * Dialog button handler that closes MainActivity and every activity below it with the same
 * affinity, through finishAffinity, whichever button was pressed.
 */
package app.handlers2;

import android.content.DialogInterface;

import resume.overleaf.activities.MainActivity;

public final class ExitAppDialogListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;

   public ExitAppDialogListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.finishAffinity();
   }
}
