/*
 * Supplies the fragments and titles of a paged questionnaire: four fixed question pages, plus a
 * fifth page only when a stored preference and a profile check both allow it. The page count and
 * title array are fixed in the constructor. getItem builds a fresh fragment for each position and
 * passes the shared answer lists to the pages that use them.
 */
package app.answers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.download.EventTracker;
import app.questions.AnswerPickerFragment;
import app.questions.AnswerSearchFragment;
import app.questions.ExperienceLevelFragment;
import app.questions.PersonalInfoFragment;
import app.questions.SkillSearchFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import resume.overleaf.models3.AnswersModel;
import resume.overleaf.utils.AppUtils;

public final class ResumePagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final ArrayList<AnswersModel> answers;
    public final int pageCount;
    public final ArrayList<AnswersModel> allAnswers;
    public final String[] titles;

    public ResumePagerAdapter(FragmentManager fm, ArrayList<AnswersModel> answers, ArrayList<AnswersModel> allAnswers, Context context) {
        super(fm);
        this.answers = answers;
        this.allAnswers = allAnswers;
        this.context = context;

        // There are five pages only when the is_profile preference is true and
        // EventTracker.isProfileIncomplete returns true. For example, a false preference gives
        // four pages whatever the check returns.
        if (!AppUtils.getBooleanPref(context, "is_profile")
                || !EventTracker.isProfileIncomplete(context)) {
            this.pageCount = 4;
            // The title count matches pageCount, so getPageTitle stays in range for every valid
            // position.
            this.titles = new String[]{"One", "Two", "Three", "Four"};
        } else {
            this.pageCount = 5;
            this.titles = new String[]{"One", "Two", "Three", "Four", "Five"};
        }
    }

	@Override
    public int getCount() {
        return pageCount;
    }

    /** The questionnaire pages: job category, experience level, degree, skills, then the profile. */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new AnswerSearchFragment(0, answers, allAnswers);
            case 1:
                return new ExperienceLevelFragment(1, answers);
            case 2:
                return new AnswerPickerFragment(2, answers, allAnswers);
            case 3:
                return new SkillSearchFragment(3);
            // Reached only at position 4, which exists only when pageCount is 5.
            default:
                return new PersonalInfoFragment(context);
        }
    }

	@Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
