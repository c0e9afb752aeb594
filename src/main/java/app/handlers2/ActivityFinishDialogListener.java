/*
 * Dialog button handler whose action depends on an integer kind fixed at construction. Kind 0
 * treats the target as a questions callback and reloads through its activity; any other kind casts
 * the target to an Activity and closes it.
 */
package app.handlers2;

import android.app.Activity;
import android.content.DialogInterface;

import resume.overleaf.activities.QuestionsActivity;

// Case 0 reloads the questions; otherwise finishes the target activity.
public final class ActivityFinishDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityFinishDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The target's type must match the kind, because each branch casts it and a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ((QuestionsActivity.QuestionsCallback) target).activity.loadQuestions();
                return;
            default:
                ((Activity) target).finish();
        }
    }
}
