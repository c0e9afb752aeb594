package app.handlers2;

import android.app.Dialog;
import android.view.View;

import resume.overleaf.activities.QuestionsActivity;

/** Kind 0 dismisses a dialog; any other kind sends a back press to a QuestionsActivity. */
public final class DismissOrBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissOrBackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 needs a Dialog target; any other kind needs a QuestionsActivity. A mismatched
        // target throws ClassCastException.
        if (kind == 0) {
            ((Dialog) target).dismiss();
        } else {
            ((QuestionsActivity) target).onBackPressed();
        }
    }
}
