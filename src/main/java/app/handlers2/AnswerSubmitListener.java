/*
 * Handles the submit click on the job-category page of the questions pager. It reads the search
 * input of the given AnswerSearchFragment. The answer is written into the shared
 * SplashActivity.answerList, and then the activity is told to save the category and update
 * progress. An empty or blank input changes nothing and only shows a toast.
 */
package app.handlers2;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import app.questions.AnswerSearchFragment;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.models3.AnswersType;

// Adds the typed job category as an answer of the first question and moves to the next page.
public final class AnswerSubmitListener implements View.OnClickListener {

    /**
     * activity supplies the ViewPager, saveJobCategory and the progress update; fragment must be
     * an AnswerSearchFragment.
     */
    public final QuestionsActivity activity;
    public final Fragment fragment;

    public AnswerSubmitListener(QuestionsActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Throws ClassCastException if the listener was built with any other fragment type.
        AnswerSearchFragment answerSearchFragment = (AnswerSearchFragment) fragment;
        Editable text = answerSearchFragment.binding.searchInput.getText();
        Objects.requireNonNull(text);
        // Whitespace-only input counts as empty, so "   " shows the toast and nothing is added or
        // saved.
        if (!text.toString().trim().isEmpty()) {
            AnswersType answersType = new AnswersType();
            answersType.selected = true;
            answersType.checked = true;
            Editable answerText = answerSearchFragment.binding.searchInput.getText();
            Objects.requireNonNull(answerText);
            // The stored answer is the untrimmed text, so " Nurse " keeps its spaces;
            // saveJobCategory below receives the same raw text.
            answersType.setAnswerType(answerText.toString());
            // The shared list must already hold an entry at index 0, or get throws
            // IndexOutOfBoundsException before the page changes.
            SplashActivity.answerList.get(0).getAnswers().add(answersType);
            ViewPager viewPager = activity.binding.viewPager;
            // Advances one page from the current one; on the last page ViewPager keeps the index
            // within the adapter's range.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            activity.saveJobCategory(answerSearchFragment.binding.searchInput.getText().toString());
            QuestionsActivity.updateProgress(activity);
        } else {
            Toast.makeText(activity, "Please enter your desired job category", Toast.LENGTH_SHORT).show();
        }
    }
}
