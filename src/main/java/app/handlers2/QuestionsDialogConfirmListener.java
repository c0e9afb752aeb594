/*
 * Behaves exactly like QuestionsDialogClickListener: any button of the dialog forwards the stored
 * answers list to submitAnswers on callback.activity, so the two classes can be swapped.
 */
package app.handlers2;

import android.content.DialogInterface;

import java.util.ArrayList;

import resume.overleaf.activities.QuestionsActivity;

public final class QuestionsDialogConfirmListener implements DialogInterface.OnClickListener {
   public final QuestionsActivity.QuestionsCallback callback;
   public final ArrayList answers;

   public QuestionsDialogConfirmListener(QuestionsActivity.QuestionsCallback callback, ArrayList answers) {
      this.callback = callback;
      this.answers = answers;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.callback.activity.submitAnswers(this.answers);
   }
}
