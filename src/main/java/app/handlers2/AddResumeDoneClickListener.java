/*
 * Click handler that closes the resume editor and returns to the main screen. It sets
 * MainActivity.pendingGoogleSignIn, clears the static resumeId, resets sectionIndex to "0", stores
 * refresh_flag as true, hides the keyboard of the title input, and then starts MainActivity with
 * callmelanguage set.
 */
package app.handlers2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.MainActivity;
import resume.overleaf.utils.AppUtils;

public final class AddResumeDoneClickListener implements View.OnClickListener {
   public final AddResumeActivity activity;

   public AddResumeDoneClickListener(AddResumeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity.pendingGoogleSignIn = true;
      AddResumeActivity.resumeId = "";
      AppUtils.putBooleanPref(activity, "refresh_flag", Boolean.TRUE);
      ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.binding.titleInput.getWindowToken(), 0);
      AddResumeActivity.sectionIndex = "0";
      Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
      intent.putExtra("callmelanguage", true);
      activity.startActivity(intent);
      // Finishing after the start takes the editor off the back stack, so backing out of
      // MainActivity does not land on it again.
      activity.finish();
   }
}
