package app.handlers2;

import android.view.View;

import app.download.EventTracker;
import android.app.Dialog;
import resume.overleaf.activities.QuestionsActivity;

// tag 0: go back, tag 1: go back and log the click, any other tag: cancel the dialog
public final class TaggedClickListener implements View.OnClickListener {

    public final int tag;
    public final Object target;

    /**
     * The target type must match the tag: a QuestionsActivity for tags 0 and 1 and a
     * Dialog otherwise, or onClick throws ClassCastException.
     */
    public TaggedClickListener(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 0: doBackPressed((QuestionsActivity) target); break;
            case 1: doBackPressedAndLog((QuestionsActivity) target); break;
            default: doCancel((Dialog) target); break;
        }
    }

    private static void doBackPressed(QuestionsActivity context) {
        context.onBackPressed();
    }

    private static void doBackPressedAndLog(QuestionsActivity context) {
        context.onBackPressed();
        // The event is logged after onBackPressed has run, and the click time in milliseconds is
        // its value.
        EventTracker.logAnalyticsEvent(context, "QuestionBack",
                "click_on_back_btn", String.valueOf(System.currentTimeMillis()));
    }

    private static void doCancel(Dialog dialog) {
        dialog.cancel();
    }
}
