package app.answers;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.download.EventTracker;

import androidx.fragment.app.FragmentPagerAdapter;

import resume.overleaf.models3.AnswersModel;
import resume.overleaf.utils.AppUtils;

/**
 * Pager whose page count is fixed when it is built.
 */
public final class ResumePagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final ArrayList<AnswersModel> firstAnswers;
    public final int pageCount;
    public final ArrayList<AnswersModel> secondAnswers;
    public final String[] titles;

    public ResumePagerAdapter(FragmentManager fm, ArrayList<AnswersModel> firstAnswers, ArrayList<AnswersModel> secondAnswers, Context context) {
        super(fm);
        this.firstAnswers = firstAnswers;
        this.secondAnswers = secondAnswers;
        this.context = context;

        // There are five pages only when the "is_profile" preference is set and the profile is
        // incomplete. Otherwise there are four.
        if (!AppUtils.getBooleanPref(context, "is_profile")
                || !EventTracker.isProfileIncomplete(context)) {
            this.pageCount = 4;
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

	@Override
    public CharSequence getPageTitle(int position) {
        // titles always has pageCount entries, so every position below getCount() is valid.
        return titles[position];
    }
}
