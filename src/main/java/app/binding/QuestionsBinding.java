/*
 * Finds the questionnaire screen's views under one root: the pager, the navigation buttons, the
 * progress widgets and two banner containers. Use inflate to build it from the layout, or the
 * constructor when a root is already at hand.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import resume.overleaf.R;
import resume.overleaf.utils.NonSwipeableViewPager;

/** Views of the questionnaire screen (activity_questions). */
public final class QuestionsBinding {
    public final View root, adLayout;
    public final NonSwipeableViewPager viewPager;
    public final RelativeLayout bannerContainer, fbBannerContainer;
    public final TextView btnBack, btnNext, btnScratch, txtProgress;
    public final ProgressBar progressBar;

    /**
     * Each field comes from findViewById under root, so a view whose id is absent from the layout
     * leaves that field null.
     */
    public QuestionsBinding(View root) {
        this.root = root;
        adLayout = root.findViewById(R.id.adLayout);
        viewPager = root.findViewById(R.id.viewPager);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        fbBannerContainer = root.findViewById(R.id.fbBannerContainer);
        btnBack = root.findViewById(R.id.btnBack);
        btnNext = root.findViewById(R.id.btnNext);
        btnScratch = root.findViewById(R.id.btnScratch);
        txtProgress = root.findViewById(R.id.txtProgress);
        progressBar = root.findViewById(R.id.progressBar);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller still has to attach it.
     */
    public static QuestionsBinding inflate(LayoutInflater inflater) {
        return new QuestionsBinding(inflater.inflate(R.layout.activity_questions, null, false));
    }
}
