package app.handlers2;

import android.content.DialogInterface;

import java.util.ArrayList;

import resume.overleaf.activities.QuestionsActivity;

// Passes the received items back to the questions screen.
public final class ShowAnswersDialogListener implements DialogInterface.OnClickListener {
    /**
     * The dialog and the button index are ignored. Every click hands this same list to the outer
     * questions activity.
     */
    public final QuestionsActivity.AnswersCallback holder;
    public final ArrayList items;

    public ShowAnswersDialogListener(QuestionsActivity.AnswersCallback holder, ArrayList items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        holder.activity.showAnswers(items);
    }
}
