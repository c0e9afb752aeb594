/*
 * Button handler for a dialog on the add/edit screen. It dismisses the dialog and logs an
 * OnBackPressed analytics event whose value is the current time in milliseconds; the activity
 * itself is not finished here.
 */
package app.handlers2;

import android.app.AlertDialog;
import android.view.View;

import app.download.EventTracker;
import resume.overleaf.activities.AddResumeActivity;

public final class BackPressDialogListener implements View.OnClickListener {
   public final AddResumeActivity activity;
   public final AlertDialog dialog;

   public BackPressDialogListener(AddResumeActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
      String time = String.valueOf(System.currentTimeMillis());
      EventTracker.logAnalyticsEvent(this.activity, "OnBackPressed", "back_from_add_edit_screen", time);
   }
}
