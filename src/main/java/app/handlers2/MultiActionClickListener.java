/*
 * Click listener shared by several screens, whose behaviour is chosen by the action code given at
 * construction. Action 0 dismisses a Dialog, 2 dismisses a BottomSheetDialog, and any code other
 * than 0 to 2 reads an AnswerSearchFragment's search text. Action 1 is the Next button of the
 * QuestionsActivity pager: it finds the current page's fragment by tag and checks its answers. A
 * valid page advances the pager, and some pages also update progress or save the job category,
 * while an invalid one shows a toast.
 */
package app.handlers2;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.download.EventTracker;
import app.questions.AnswerPickerFragment;
import app.questions.AnswerSearchFragment;
import app.questions.ExperienceLevelFragment;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.models3.AnswersModel;
import resume.overleaf.models3.AnswersType;
import resume.overleaf.utils.AppUtils;

public final class MultiActionClickListener implements View.OnClickListener {
   /**
    * Branch selector read on every click; target must be the type that branch casts to, or onClick
    * throws ClassCastException.
    */
   public final int action;
   /**
    * Held under a broad shared type and cast per action: Dialog for 0, QuestionsActivity for 1,
    * BottomSheetDialog for 2, AnswerSearchFragment otherwise.
    */
   public final View.OnCreateContextMenuListener target;

   public MultiActionClickListener(View.OnCreateContextMenuListener target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0: {
            Dialog dialog = (Dialog) target;
            dialog.dismiss();
            return;
         }
         case 1: {
            QuestionsActivity activity = (QuestionsActivity) target;
            // Logged on every Next click before any validation, so failed attempts are counted
            // too.
            EventTracker.logAnalyticsEvent(activity, "QuestionNext", "click_on_next_btn", String.valueOf(System.currentTimeMillis()));
            String message;
            ViewPager pager;
            // pages are looked up by the "android:switcher:<pager id>:<position>" tag of the pager adapter
            if (activity.binding.viewPager.getCurrentItem() == 0) {
               Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + activity.binding.viewPager.getId() + ":0");
               // If the adapter has not yet created the page fragment, the click ends with no
               // toast and no page change.
               if (fragment == null) {
                  return;
               }
               int i = 0;
               int categorySelected = 0;
               AnswerSearchFragment searchFragment;
               while (true) {
                  searchFragment = (AnswerSearchFragment) fragment;
                  // Scans every answer of group 0. The category counts as chosen only when a
                  // selected answer's type equals ResumeGeniusAppClass.jobCategory.
                  if (i >= searchFragment.answers.get(0).getAnswers().size()) {
                     break;
                  }
                  if (searchFragment.answers.get(0).getAnswers().get(i).selected
                        && searchFragment.answers.get(0).getAnswers().get(i).getAnswerType().equals(ResumeGeniusAppClass.jobCategory)) {
                     categorySelected = 1;
                  }
                  i++;
               }
               if (categorySelected != 0) {
                  // An empty filtered list means the typed search text matched no listed answer.
                  // The trimmed text is then added as a new selected and checked answer to group 0
                  // of the static SplashActivity.answerList, which must already hold a group 0.
                  // Example: jobCategory matched and "  Pilot " was typed with no match, so a new
                  // answer "Pilot" is added, while saveJobCategory gets the untrimmed text.
                  if (searchFragment.adapter.filteredAnswers.isEmpty()) {
                     AnswersType type = new AnswersType();
                     type.selected = true;
                     type.checked = true;
                     String jobTitle = searchFragment.binding.searchInput.getText().toString().trim();
                     Objects.requireNonNull(jobTitle);
                     type.setAnswerType(jobTitle);
                     SplashActivity.answerList.contains(new AnswersModel());
                     SplashActivity.answerList.get(0).getAnswers().add(type);
                     activity.saveJobCategory(searchFragment.binding.searchInput.getText().toString());
                     pager = activity.binding.viewPager;
                     pager.setCurrentItem(pager.getCurrentItem() + 1);
                     QuestionsActivity.updateProgress(activity);
                     return;
                  }
                  if (categorySelected != 0) {
                     // With matches still listed, the pager advances and the untrimmed search text
                     // is saved as the job category.
                     ViewPager nextPager = activity.binding.viewPager;
                     nextPager.setCurrentItem(nextPager.getCurrentItem() + 1);
                     activity.saveJobCategory(searchFragment.binding.searchInput.getText().toString());
                     QuestionsActivity.updateProgress(activity);
                     return;
                  }
                  message = "Please select your desired job category";
               } else {
                  message = "Please select your desired job category";
               }
            } else {
               ViewPager nextPager;
               if (activity.binding.viewPager.getCurrentItem() == 1) {
                  Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + activity.binding.viewPager.getId() + ":1");
                  if (fragment == null) {
                     return;
                  }
                  int i = 0;
                  // Any selected answer in group 1 is enough; unlike pages 0 and 2, advancing from
                  // this page does not call updateProgress.
                  int experienceSelected = 0;
                  ExperienceLevelFragment experienceFragment;
                  while (true) {
                     experienceFragment = (ExperienceLevelFragment) fragment;
                     if (i >= experienceFragment.answers.get(1).getAnswers().size()) {
                        break;
                     }
                     if (experienceFragment.answers.get(1).getAnswers().get(i).selected) {
                        experienceSelected = 1;
                     }
                     i++;
                  }
                  if (experienceSelected != 0) {
                     nextPager = activity.binding.viewPager;
                     nextPager.setCurrentItem(nextPager.getCurrentItem() + 1);
                     return;
                  }
                  // Without a selected answer, typed experience text also passes; trimming makes
                  // whitespace-only input count as empty, so "  " shows the toast.
                  Editable text = experienceFragment.binding.experienceInput.getText();
                  Objects.requireNonNull(text);
                  if (!text.toString().trim().isEmpty()) {
                     nextPager = activity.binding.viewPager;
                     nextPager.setCurrentItem(nextPager.getCurrentItem() + 1);
                     return;
                  }
                  message = "Please select your work experience";
               } else {
                  // Pages other than 0 to 2. Page 3 stays in the pager only when is_profile is set
                  // and the profile is incomplete. Every other case leaves through finishQuestions.
                  if (activity.binding.viewPager.getCurrentItem() != 2) {
                     if (activity.binding.viewPager.getCurrentItem() != 3
                           || !AppUtils.getBooleanPref(activity, "is_profile") || !EventTracker.isProfileIncomplete(activity)) {
                        activity.finishQuestions();
                        return;
                     }
                     // Profile page 3: without its fragment the click does nothing; with it, the
                     // pager moves to page 4 with no progress update.
                     if (activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + activity.binding.viewPager.getId() + ":3") == null) {
                        return;
                     }
                     nextPager = activity.binding.viewPager;
                     nextPager.setCurrentItem(nextPager.getCurrentItem() + 1);
                     return;
                  }
                  Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + activity.binding.viewPager.getId() + ":2");
                  if (fragment == null) {
                     return;
                  }
                  int i = 0;
                  int educationSelected = 0;
                  AnswerPickerFragment pickerFragment;
                  while (true) {
                     pickerFragment = (AnswerPickerFragment) fragment;
                     if (i >= pickerFragment.answers.get(2).getAnswers().size()) {
                        break;
                     }
                     if (pickerFragment.answers.get(2).getAnswers().get(i).selected) {
                        educationSelected = 1;
                     }
                     i++;
                  }
                  // Education needs both a selected answer in group 2 and non-blank search text.
                  // Example: an answer is selected but the input holds only spaces, so the check
                  // fails and the toast is shown.
                  if (educationSelected != 0) {
                     Editable text = pickerFragment.binding.searchInput.getText();
                     Objects.requireNonNull(text);
                     if (!text.toString().trim().isEmpty()) {
                        pager = activity.binding.viewPager;
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                        QuestionsActivity.updateProgress(activity);
                        return;
                     }
                     message = "Please select your eduction";
                  } else {
                     message = "Please select your eduction";
                  }
               }
            }
            // Every failed check ends here with a short toast.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
         }
         // Action 2 dismisses the target with no further checks.
         case 2:
            ((BottomSheetDialog) target).dismiss();
            return;
         default: {
            // Any other action casts target to AnswerSearchFragment and reads its search text;
            // requireNonNull throws if the input returns no Editable, and no state is changed.
            Editable text = ((AnswerSearchFragment) target).binding.searchInput.getText();
            Objects.requireNonNull(text);
            text.toString();
            return;
         }
      }
   }
}
