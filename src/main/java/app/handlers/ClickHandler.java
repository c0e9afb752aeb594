/*
 * Routes button clicks to one of three actions chosen by an integer kind. The object each action
 * works on is passed as an untyped target, and onClick casts it per case. Kind 0 cancels a
 * device-auth dialog. Kind 1 applies the language picked on a language screen, stores and logs it,
 * then opens the slider or the main screen. Any other kind drives the Next button of a paged
 * question flow: it checks the current page's answers before it moves the ViewPager forward or
 * finishes the flow. Callers must pair each kind with a target of the matching class, or the cast
 * throws ClassCastException.
 */
package app.handlers;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.login.DeviceAuthDialog;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.download.EventTracker;
import app.questions.AnswerPickerFragment;
import app.questions.AnswerSearchFragment;
import app.questions.ExperienceLevelFragment;

import language.LanguageItem;

import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.MainActivity;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.activities.SliderActivity;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.models3.AnswersModel;
import resume.overleaf.models3.AnswersType;
import resume.overleaf.utils.AppUtils;

public final class ClickHandler implements View.OnClickListener  {

    // Selects which click action onClick performs.
    public final int kind;
     /**
      * Cast in onClick to DeviceAuthDialog for kind 0, to LanguageActivity for kind 1 and to
      * QuestionsActivity for every other value.
      */
     public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {

            case 0:
        DeviceAuthDialog authDialog = (DeviceAuthDialog)this.target;
        authDialog.onCancel();

            break;


            case 1:
                LanguageActivity languageActivity =
                        (LanguageActivity)this.target;

                // The language list and selectedIndex are read from the activity, and the selected
                // item's display name is matched below against fixed names to choose a language
                // code.
                final ArrayList<LanguageItem> selectedItems = languageActivity.languageItems;
                // Example: a selected item named "Deutsch" fails every earlier test, reaches the
                // last branch and sets languageCode to "de". A name that matches no branch leaves
                // languageCode at whatever value the activity already held.
                if (selectedItems.get(languageActivity.selectedIndex).name.equals("English")) {
                    languageActivity.languageCode = "en";
                } else if (selectedItems.get(languageActivity.selectedIndex).name.equals("हिंदी")) {
                    languageActivity.languageCode = "hi";
                } else if (selectedItems.get(languageActivity.selectedIndex).name.equals("Français")) {
                    languageActivity.languageCode = "fr";
                } else if (selectedItems.get(languageActivity.selectedIndex).name.equals("Português")) {
                    languageActivity.languageCode = "pt";
                } else if (selectedItems.get(languageActivity.selectedIndex).name.equals("Español")) {
                    languageActivity.languageCode = "es";
                } else if (selectedItems.get(languageActivity.selectedIndex).name.equals("한국인")) {
                    languageActivity.languageCode = "ko";
                } else if (selectedItems.get(languageActivity.selectedIndex).name.equals("Bahasa Indonesia")) {
                    languageActivity.languageCode = "in";
                } else if (selectedItems.get(languageActivity.selectedIndex).name.equals("عربي")) {
                    languageActivity.languageCode = "ar";
                } else if (selectedItems.get(languageActivity.selectedIndex).name.equals("Deutsch")) {
                    languageActivity.languageCode = "de";
                }

                // The chosen locale becomes the JVM default and is also written into the
                // activity's resource configuration, so resources loaded after this point resolve
                // in that language.
                final Locale locale = new Locale(languageActivity.languageCode);
                Locale.setDefault(locale);
                final Configuration config = new Configuration();
                config.locale = locale;
                languageActivity.getResources().updateConfiguration(config, languageActivity.getBaseContext().getResources().getDisplayMetrics());
                // The display name, not the two-letter code, is what gets stored under
                // current_language.
                AppUtils.saveString(languageActivity, "current_language", selectedItems.get(languageActivity.selectedIndex).name);
                AppUtils.saveClickEvents(languageActivity, null);
                LanguageActivity.logClickEvent(languageActivity, "select_language", selectedItems.get(languageActivity.selectedIndex).name);
                // With showSlider set, the slider screen opens and this activity stays on the back
                // stack. Otherwise the main screen opens with the callmelanguage extra and this
                // activity finishes. Both paths use request code 1.
                if (languageActivity.showSlider) {
                    final Intent intent = new Intent(languageActivity, SliderActivity.class);
                    EventTracker.logAnalyticsEvent(languageActivity, "N_53_CLICK_Language_Screen", "click_screen_time", String.valueOf(System.currentTimeMillis()));
                    languageActivity.startActivityForResult(intent, 1);
                } else {
                    EventTracker.logAnalyticsEvent(languageActivity, "N_53_CLICK_Language_Screen", "click_screen_time", String.valueOf(System.currentTimeMillis()));
                    final Intent intent = new Intent(languageActivity, MainActivity.class);
                    intent.putExtra("callmelanguage", true);
                    languageActivity.startActivityForResult(intent, 1);
                    languageActivity.finish();
                }
                break;


            default:
                QuestionsActivity questionsActivity = (QuestionsActivity)this.target;

                // The Next click is logged before any check, so it is recorded even when a toast
                // blocks the move to the next page.
                EventTracker.logAnalyticsEvent(questionsActivity, "QuestionNext","click_on_next_btn", String.valueOf(System.currentTimeMillis()));
                // Page 0 is handled by the final else branch. Pages 1 to 3 are handled here, and
                // any later page finishes the flow.
                if (questionsActivity.binding.viewPager.getCurrentItem() != 0) {
                    ExperienceLevelFragment experienceLevelFragment;
                    if (questionsActivity.binding.viewPager.getCurrentItem() == 1) {
                        // Each page fragment is looked up by a tag built from the pager's view id
                        // and the page position. If no fragment is found, the click returns
                        // without moving.
                        Fragment fragment = questionsActivity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + questionsActivity.binding.viewPager.getId() + ":1");
                        if (fragment == null) {
                            return;
                        }
                        experienceLevelFragment = (ExperienceLevelFragment) fragment;
                        boolean workExperience = false;
                        // Page 1 moves on when any answer in group 1 is selected. Failing that, it
                        // moves on when the experience field is non-empty; that text is not
                        // trimmed, so a single space is enough.
                        for (int i = 0; i < experienceLevelFragment.answers.get(1).getAnswers().size(); i++) {
                            if (experienceLevelFragment.answers.get(1).getAnswers().get(i).selected) {
                                workExperience = true;
                            }
                        }
                        if (workExperience) {
                            questionsActivity.binding.viewPager.setCurrentItem(questionsActivity.binding.viewPager.getCurrentItem() + 1);
                        } else {
                            // Throws NullPointerException if the field has no text object, before
                            // the emptiness check runs.
                            Objects.requireNonNull(experienceLevelFragment.binding.experienceInput.getText());
                            if (!experienceLevelFragment.binding.experienceInput.getText().toString().isEmpty()) {
                                questionsActivity.binding.viewPager.setCurrentItem(questionsActivity.binding.viewPager.getCurrentItem() + 1);
                            } else {
                                Toast.makeText(questionsActivity, "Please select your work experience", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (questionsActivity.binding.viewPager.getCurrentItem() == 2) {
                        Fragment fragment = questionsActivity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + questionsActivity.binding.viewPager.getId() + ":2");

                        if (fragment == null) {
                            return;
                        }
                        AnswerPickerFragment answerPickerFragment = (AnswerPickerFragment) fragment;
                        boolean degreeSelected = false;
                        // Page 2 needs both a selected answer in group 2 and search text that is
                        // not blank after trimming. If either is missing, the same toast is shown.
                        for (int i = 0; i < answerPickerFragment.answers.get(2).getAnswers().size(); i++) {
                            if (answerPickerFragment.answers.get(2).getAnswers().get(i).selected) {
                                degreeSelected = true;
                            }
                        }
                        if (degreeSelected) {
                            Objects.requireNonNull(answerPickerFragment.binding.searchInput.getText());
                            if (!answerPickerFragment.binding.searchInput.getText().toString().trim().isEmpty()) {
                                questionsActivity.binding.viewPager.setCurrentItem(questionsActivity.binding.viewPager.getCurrentItem() + 1);
                            } else {
                                Toast.makeText(questionsActivity, "Please select your work degrees", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(questionsActivity, "Please select your work degrees", Toast.LENGTH_SHORT).show();
                        }
                    } else if (questionsActivity.binding.viewPager.getCurrentItem() == 3) {
                        // On page 3 the flow finishes unless the is_profile preference is set and
                        // the profile is reported incomplete. In that case the pager moves to the
                        // next page only when the page-3 fragment is found.
                        if (!AppUtils.getBooleanPref(questionsActivity, "is_profile") || !EventTracker.isProfileIncomplete(questionsActivity)) {
                            questionsActivity.finishQuestions();
                        } else if (questionsActivity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + questionsActivity.binding.viewPager.getId() + ":3") == null) {
                        } else {
                            questionsActivity.binding.viewPager.setCurrentItem(questionsActivity.binding.viewPager.getCurrentItem() + 1);
                        }
                    } else {
                        // Any page past 3 ends the question flow.
                        questionsActivity.finishQuestions();
                    }
                } else {
                    Fragment fragment = questionsActivity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + questionsActivity.binding.viewPager.getId() + ":0");
                    if (fragment == null) {
                        return;
                    }
                    AnswerSearchFragment answerSearchFragment = (AnswerSearchFragment) fragment;
                    boolean categorySelected = false;
                    // The loop checks every answer without stopping early; the flag only records
                    // that at least one answer matched.
                    for (int i = 0; i < answerSearchFragment.answers.get(0).getAnswers().size(); i++) {
                        // An answer counts only if it is selected and its type equals
                        // ResumeGeniusAppClass.jobCategory.
                        if (answerSearchFragment.answers.get(0).getAnswers().get(i).selected && answerSearchFragment.answers.get(0).getAnswers().get(i).getAnswerType().equals(ResumeGeniusAppClass.jobCategory)) {
                            categorySelected = true;
                        }
                    }
                    if (!categorySelected) {
                        Toast.makeText(questionsActivity, "Please select your desired job category", Toast.LENGTH_SHORT).show();
                    } else if (answerSearchFragment.adapter.filteredAnswers.isEmpty()) {
                        final AnswersType answersType = new AnswersType();
                        answersType.selected = true;
                        answersType.checked = true;
                        Objects.requireNonNull(answerSearchFragment.binding.searchInput.getText().toString().trim());
                        answersType.setAnswerType(answerSearchFragment.binding.searchInput.getText().toString().trim());
                        SplashActivity.answerList.contains(new AnswersModel());
                        SplashActivity.answerList.get(0).getAnswers().add(answersType);
                        questionsActivity.saveJobCategory(answerSearchFragment.binding.searchInput.getText().toString());
                        questionsActivity.binding.viewPager.setCurrentItem(questionsActivity.binding.viewPager.getCurrentItem() + 1);
                        QuestionsActivity.updateProgress(questionsActivity);
                    } else if (categorySelected) {
                        // When a listed answer matched, the pager moves first, then the untrimmed
                        // search text is saved as the job category and progress is updated.
                        questionsActivity.binding.viewPager.setCurrentItem(questionsActivity.binding.viewPager.getCurrentItem() + 1);
                        questionsActivity.saveJobCategory(answerSearchFragment.binding.searchInput.getText().toString());
                        QuestionsActivity.updateProgress(questionsActivity);
                    }
                }

                break;
        }
    }
}
