/*
 * Dialog button handler that holds an answers list and an AnswersCallback. On any button it calls
 * showAnswers on the callback's QuestionsActivity with that list, which is held by reference, so
 * later changes to the list are visible.
 */
package app.handlers2;

import android.content.DialogInterface;

import java.util.ArrayList;

import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.models3.AnswersModel;

// Passes the received answers back to the questions screen.
public final class ShowAnswersDialogListener implements DialogInterface.OnClickListener {
    public final QuestionsActivity.AnswersCallback callback;
    public final ArrayList<AnswersModel> answers;

    public ShowAnswersDialogListener(QuestionsActivity.AnswersCallback callback, ArrayList<AnswersModel> answers) {
        this.callback = callback;
        this.answers = answers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.activity.showAnswers(answers);
    }
}
