/*
 * A single click listener class that serves two unrelated actions chosen by tag. For tag 0, a
 * non-blank AnswerPickerFragment input is added as a selected, checked answer to the third shared
 * question in SplashActivity.answerList, and the questions ViewPager moves on one page. Blank
 * input shows a toast instead. Other tags set a TemplateAdapter's highlighted template, tell its
 * listener and redraw the list.
 */
package app.handlers2;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import app.questions.AnswerPickerFragment;
import app.resume.ui.TemplateAdapter;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.models3.AnswersType;
import resume.overleaf.models3.Template_model;

// tag 0: submit the typed work degree, any other tag: select a template in the adapter
public final class TaggedAnswerClickListener implements View.OnClickListener {

    public final int tag;
    public final Object target;
    public final Object extra;

    /**
     * Tag 0 needs a QuestionsActivity target and an AnswerPickerFragment extra. Any other tag needs
     * a TemplateAdapter and a Template_model, or onClick throws ClassCastException.
     */
    public TaggedAnswerClickListener(int tag, Object target, Object extra) {
        this.tag = tag;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            // Both casts happen at click time, so a wrong target or extra type fails only when the
            // view is clicked.
            case 0: doSubmitWorkDegrees((QuestionsActivity) target, (Fragment) extra); break;
            default: doSelectTemplate((TemplateAdapter) target, (Template_model) extra); break;
        }
    }

    private static void doSubmitWorkDegrees(QuestionsActivity activity,
                                            Fragment fragment) {
        AnswerPickerFragment workDegreesFragment = (AnswerPickerFragment) fragment;
        Editable text = workDegreesFragment.binding.searchInput.getText();
        Objects.requireNonNull(text);
        // Whitespace-only input counts as empty and leads to the toast.
        if (!text.toString().trim().isEmpty()) {
            AnswersType answersType = new AnswersType();
            answersType.selected = true;
            answersType.checked = true;
            // Unlike the answer on the job-category page, this one is stored trimmed, so " MBA "
            // is saved as "MBA".
            String answer = workDegreesFragment.binding.searchInput.getText().toString().trim();
            Objects.requireNonNull(answer);
            answersType.setAnswerType(answer);
            // Index 2 must exist in the shared list, or get throws before the page changes.
            SplashActivity.answerList.get(2).getAnswers().add(answersType);
            ViewPager viewPager = activity.binding.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            // Returning here limits the toast below to empty input.
            return;
        }
        Toast.makeText(activity, "Please enter your work degrees", Toast.LENGTH_SHORT).show();
    }

    private static void doSelectTemplate(TemplateAdapter adapter,
                                         Template_model template) {
        // Set before notifying, so both the listener and the redraw see the new selection.
        adapter.highlightedId = template.getResumeType();
        adapter.listener.onTemplateSelected(adapter.highlightedId);
        // A full data-set refresh rebinds every row, not just the newly selected one.
        adapter.notifyDataSetChanged();
    }
}
