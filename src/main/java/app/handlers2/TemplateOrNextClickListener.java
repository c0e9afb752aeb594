/*
 * Click handler serving two screens through loosely typed fields, chosen by kind. For kind 0 the
 * screen is a PreviewActivity and the listener a Dialog: it commits the selected type, shows a
 * non-cancelable progress dialog, logs the click, prepares the switch and shows an interstitial
 * whose PreviewDelayedDismissCallback applies it. For any other kind the screen is a
 * QuestionsActivity and the listener an ExperienceLevelFragment: the typed experience is stored as
 * an answer and the pager moves forward.
 */
package app.handlers2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import ec.AdManager;
import app.questions.ExperienceLevelFragment;
import resume.overleaf.R;
import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.PreviewActivity;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.models3.AnswersType;
import resume.overleaf.utils.AppUtils;

// Case 0 switches the preview template behind an interstitial; otherwise stores the typed answer and moves to the next page.
public final class TemplateOrNextClickListener implements View.OnClickListener {
    public final BaseActivityScreen screen;
    /**
     * Typed as OnCreateContextMenuListener, which both Dialog and Fragment implement, so it can
     * hold either; each branch casts it back, and a mismatch with kind throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener listener;
    public final int kind;

    public TemplateOrNextClickListener(BaseActivityScreen screen, View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                final PreviewActivity activity = (PreviewActivity) screen;
                final Dialog dialog = (Dialog) listener;
                AddResumeActivity.resumeType = AddResumeActivity.selectedResumeType;
                activity.progressBuilder = new AlertDialog.Builder(activity);
                // The content view is used only to resolve layout parameters; attachToRoot is
                // false, so the progress view is not added to the screen.
                final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                final View dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_progress, viewGroup, false);
                activity.progressBuilder.setView(dialogView);
                // Non-cancelable, so the back button cannot remove the progress dialog while the
                // switch is pending.
                activity.progressBuilder.setCancelable(false);
                activity.progressDialog = activity.progressBuilder.create();
                // A dialog that was just created is never showing yet, so this check always passes
                // here.
                if (!activity.progressDialog.isShowing()) {
                    activity.progressDialog.show();
                }
                LanguageActivity.logClickEvent(activity, "select_preview_screen_switch_template", "");
                activity.prepareTemplateSwitch();
                activity.hideLoading();
                PreviewDelayedDismissCallback callback = new PreviewDelayedDismissCallback(activity, dialog);
                AppUtils.getStringPref(activity, "interstitial_fb_template_choose", "YOUR_PLACEMENT_ID");
                AdManager.showInterstitial(activity, activity, callback);
                return;
            default:
                final QuestionsActivity questionsActivity = (QuestionsActivity) screen;
                final Fragment fragment = (Fragment) listener;
                AnswersType type = new AnswersType();
                // The answer is marked both checked and selected before its text is set from the
                // input field.
                type.checked = true;
                type.selected = true;
                Editable text = ((ExperienceLevelFragment) fragment).binding.experienceInput.getText();
                // Throws NullPointerException before anything is added if the input returns no
                // Editable.
                Objects.requireNonNull(text);
                type.setAnswerType(text.toString());
                // Group index 1 of the static answer list must exist; fewer than two groups throws
                // IndexOutOfBoundsException.
                SplashActivity.answerList.get(1).getAnswers().add(type);
                ViewPager viewPager = questionsActivity.binding.viewPager;
                // On the last page ViewPager clamps the index to the final item, so the pager
                // stays put.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}
