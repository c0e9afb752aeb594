package app.handlers2;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.download.EventTracker;
import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.utils.AppUtils;

// tag 0: go back and log, tag 1: start a new resume, any other tag: dismiss the bottom sheet
public final class BottomSheetClickListener implements View.OnClickListener {

    public final int tag;
    public final Object target;

    /**
     * Tags 0 and 1 need a QuestionsActivity target and any other tag a BottomSheetDialog. A
     * mismatch throws ClassCastException in onClick.
     */
    public BottomSheetClickListener(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 0: doBackPressed((QuestionsActivity) target); break;
            case 1: doStartNewResume((QuestionsActivity) target); break;
            default: doDismiss((BottomSheetDialog) target); break;
        }
    }

    private static void doDismiss(BottomSheetDialog ctx) {
        ctx.dismiss();
    }

    private static void doBackPressed(QuestionsActivity context) {
        context.onBackPressed();
        EventTracker.logAnalyticsEvent(context, "QuestionBack", "click_on_back_btn",
                String.valueOf(System.currentTimeMillis()));
    }

    private static void doStartNewResume(QuestionsActivity context) {
        EventTracker.logAnalyticsEvent(context, "N_53_CLICK_Question_Screen",
                "click_screen_time",
                String.valueOf(System.currentTimeMillis()));
        // Questions are reset and the shared skill lists cleared, so this flow's state does
        // not carry into the new resume. finish() runs last, after the new activity has been
        // started.
        QuestionsActivity.resetQuestions();
        Intent intent = new Intent(context, AddResumeActivity.class);
        // The editor opens in "New" mode with this activity's resume type.
        intent.putExtra("type", "New");
        intent.putExtra("resume_type", context.resumeType);
        context.startActivity(intent);
        AppUtils.putBooleanPref(context, "is_already_visited", Boolean.TRUE);
        context.finish();
    }
}
