/*
 * Shows four fixed experience-level tiles and records the tapped one as the selected answer of the
 * question at index in answers. Each tile's click handler paints its own tile with the selected
 * background and white text, and paints the other three plain with black text. It then clears
 * every answer's selected flag and sets the one at the tile's position: fresher 0, mid 1, senior
 * 2, executive 3. bindViews checks that the layout holds each required view before any handler is
 * attached.
 */
package app.questions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import app.binding.ExperienceLevelBinding;

import java.util.ArrayList;

import app.binding.ViewFinder;
import app.handlers2.TemplateOrNextClickListener;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.activities.SplashActivity;
import validation.StringUtils;
import resume.overleaf.R;
import resume.overleaf.models3.AnswersModel;
import resume.overleaf.models3.AnswersType;

public class ExperienceLevelFragment extends Fragment {
    /**
     * Set in onCreateView; every click handler reads its tiles and texts through it.
     */
    public ExperienceLevelBinding binding;
    /**
     * Position in answers of the question the tiles answer; the no-argument constructor passes 1.
     */
    public int index = 0;
    public ArrayList<AnswersModel> answers;

    /**
     * The framework uses this public no-argument constructor when it re-creates the fragment: the
     * experience page over the loaded questions.
     */
    public ExperienceLevelFragment() {
        // SplashActivity.answerList is only stored here; it is first read when a tile is tapped.
        this(1, SplashActivity.answerList);
    }

    /**
     * answers is a raw ArrayList, so its element type is not checked here; a wrong element would
     * fail with ClassCastException in a click handler.
     */
    public ExperienceLevelFragment(int index, ArrayList answers) {
        this.index = index;
        this.answers = answers;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        // Inflated with attachToRoot false; the fragment manager adds the returned root to parent
        // itself.
        binding = bindViews(inflater.inflate(R.layout.fragment_q2, parent, false));

        // Applies to the whole activity window: it resizes when the keyboard opens, and the
        // keyboard is asked to show on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Fresher tile: marks answer position 0.
        binding.lnrFresher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler sets all four backgrounds, not just the ones that change, so the
                // result does not depend on which tile was tapped before.
                binding.lnrFresher.setBackgroundResource(R.drawable.bg_selected_work_level_experience);
                binding.lnrMid.setBackgroundResource(R.drawable.bg_work_level_experience);
                binding.lnrSenior.setBackgroundResource(R.drawable.bg_work_level_experience);
                binding.lnrExecutive.setBackgroundResource(R.drawable.bg_work_level_experience);

                // Each tile has a title t and a description d. Both views of the chosen tile turn
                // white and the other six black; here t1 and d1 are white.
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.white, binding.t1);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.white, binding.d1);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t2);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d2);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t3);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d3);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t4);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d4);
                // The loop clears selections from earlier taps before position 0 is marked. The
                // question needs at least one answer, or get(0) throws IndexOutOfBoundsException.
                for (int i = 0; i < answers.get(index).getAnswers().size(); i++) {
                    ((AnswersType) answers.get(index).getAnswers().get(i)).selected = false;
                }
                ((AnswersType) answers.get(index).getAnswers().get(0)).selected = true;
            }
        });
        // Mid tile: the same steps as the fresher handler with tile 2, so t2 and d2 turn white and
        // answer position 1 is marked.
        binding.lnrMid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lnrFresher.setBackgroundResource(R.drawable.bg_work_level_experience);
                binding.lnrMid.setBackgroundResource(R.drawable.bg_selected_work_level_experience);
                binding.lnrSenior.setBackgroundResource(R.drawable.bg_work_level_experience);
                binding.lnrExecutive.setBackgroundResource(R.drawable.bg_work_level_experience);

                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t1);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d1);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.white, binding.t2);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.white, binding.d2);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t3);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d3);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t4);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d4);
                // Clears every answer, then marks position 1; the question needs at least two
                // answers, or get(1) throws.
                for (int i = 0; i < answers.get(index).getAnswers().size(); i++) {
                    ((AnswersType) answers.get(index).getAnswers().get(i)).selected = false;
                }
                ((AnswersType) answers.get(index).getAnswers().get(1)).selected = true;


            }
        });
        // Senior tile: t3 and d3 turn white and answer position 2 is marked.
        binding.lnrSenior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Colors are set before backgrounds here, the reverse of the first two handlers;
                // each call touches a different view, so the order does not change the result.
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t1);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d1);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t2);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d2);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.white, binding.t3);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.white, binding.d3);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t4);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d4);

                binding.lnrFresher.setBackgroundResource(R.drawable.bg_work_level_experience);
                binding.lnrMid.setBackgroundResource(R.drawable.bg_work_level_experience);
                binding.lnrSenior.setBackgroundResource(R.drawable.bg_selected_work_level_experience);
                binding.lnrExecutive.setBackgroundResource(R.drawable.bg_work_level_experience);

                // Clears every answer, then marks position 2; the question needs at least three
                // answers, or get(2) throws.
                for (int i = 0; i < answers.get(index).getAnswers().size(); i++) {
                    ((AnswersType) answers.get(index).getAnswers().get(i)).selected = false;
                }
                ((AnswersType) answers.get(index).getAnswers().get(2)).selected = true;
            }
        });
        // Executive tile: t4 and d4 turn white and answer position 3 is marked.
        binding.lnrExecutive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As in the senior handler, colors come first; only t4 and d4 get white.
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t1);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d1);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t2);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d2);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.t3);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.black, binding.d3);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.white, binding.t4);
                StringUtils.applyTextColor(ExperienceLevelFragment.this, R.color.white, binding.d4);

                binding.lnrFresher.setBackgroundResource(R.drawable.bg_work_level_experience);
                binding.lnrMid.setBackgroundResource(R.drawable.bg_work_level_experience);
                binding.lnrSenior.setBackgroundResource(R.drawable.bg_work_level_experience);
                binding.lnrExecutive.setBackgroundResource(R.drawable.bg_selected_work_level_experience);

                // Clears every answer, then marks position 3; the question needs at least four
                // answers, or get(3) throws IndexOutOfBoundsException.
                for (int i = 0; i < answers.get(index).getAnswers().size(); i++) {
                    ((AnswersType) answers.get(index).getAnswers().get(i)).selected = false;
                }
                ((AnswersType) answers.get(index).getAnswers().get(3)).selected = true;
            }
        });
        // A typed experience level is added as an answer of its own, and the pager moves on.
        binding.llAddNewQ2.setOnClickListener(new TemplateOrNextClickListener((QuestionsActivity) getActivity(), this, 1));

        // The root is the inflated layout, cast to LinearLayout in bindViews.
        return binding.root;
    }

    // Looks up the required child views and fails with the missing view's resource name.
    private static ExperienceLevelBinding bindViews(View view) {
        // Checks 17 view ids in order and throws at the first one absent. imageView2, textView2
        // and txtQuestionsName are only checked, so the binding receives the root and 14 child
        // views.
        TextView d1 = (TextView) ViewFinder.findChildViewById(R.id.d1, view);
        if (d1 == null) {
            throw missingView(view, R.id.d1);
        }
        TextView d2 = (TextView) ViewFinder.findChildViewById(R.id.d2, view);
        if (d2 == null) {
            throw missingView(view, R.id.d2);
        }
        TextView d3 = (TextView) ViewFinder.findChildViewById(R.id.d3, view);
        if (d3 == null) {
            throw missingView(view, R.id.d3);
        }
        TextView d4 = (TextView) ViewFinder.findChildViewById(R.id.d4, view);
        if (d4 == null) {
            throw missingView(view, R.id.d4);
        }
        // Bound and kept in the binding even though no listener in this class is attached to it.
        AppCompatEditText edtAnswer = (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtAnswer, view);
        if (edtAnswer == null) {
            throw missingView(view, R.id.edtAnswer);
        }
        if (ViewFinder.findChildViewById(R.id.imageView2, view) == null) {
            throw missingView(view, R.id.imageView2);
        }
        LinearLayout llAddNewQ2 = (LinearLayout) ViewFinder.findChildViewById(R.id.llAddNewQ2, view);
        if (llAddNewQ2 == null) {
            throw missingView(view, R.id.llAddNewQ2);
        }
        LinearLayout lnrExecutive = (LinearLayout) ViewFinder.findChildViewById(R.id.lnr_executive, view);
        if (lnrExecutive == null) {
            throw missingView(view, R.id.lnr_executive);
        }
        LinearLayout lnrFresher = (LinearLayout) ViewFinder.findChildViewById(R.id.lnr_fresher, view);
        if (lnrFresher == null) {
            throw missingView(view, R.id.lnr_fresher);
        }
        LinearLayout lnrMid = (LinearLayout) ViewFinder.findChildViewById(R.id.lnr_mid, view);
        if (lnrMid == null) {
            throw missingView(view, R.id.lnr_mid);
        }
        LinearLayout lnrSenior = (LinearLayout) ViewFinder.findChildViewById(R.id.lnr_senior, view);
        if (lnrSenior == null) {
            throw missingView(view, R.id.lnr_senior);
        }
        TextView t1 = (TextView) ViewFinder.findChildViewById(R.id.t1, view);
        if (t1 == null) {
            throw missingView(view, R.id.t1);
        }
        TextView t2 = (TextView) ViewFinder.findChildViewById(R.id.t2, view);
        if (t2 == null) {
            throw missingView(view, R.id.t2);
        }
        TextView t3 = (TextView) ViewFinder.findChildViewById(R.id.t3, view);
        if (t3 == null) {
            throw missingView(view, R.id.t3);
        }
        TextView t4 = (TextView) ViewFinder.findChildViewById(R.id.t4, view);
        if (t4 == null) {
            throw missingView(view, R.id.t4);
        }
        if (ViewFinder.findChildViewById(R.id.textView2, view) == null) {
            throw missingView(view, R.id.textView2);
        }
        if (ViewFinder.findChildViewById(R.id.txtQuestionsName, view) == null) {
            throw missingView(view, R.id.txtQuestionsName);
        }
        // Several arguments share a type, such as the eight TextViews, so passing two in swapped
        // order would still compile and bind the wrong view.
        return new ExperienceLevelBinding((LinearLayout) view, d1, d2, d3, d4, edtAnswer, llAddNewQ2,
                lnrExecutive, lnrFresher, lnrMid, lnrSenior, t1, t2, t3, t4);
    }

    /**
     * Returns the exception instead of throwing it; each caller throws it. getResourceName gives
     * the package:type/entry form, so the message names the full resource.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the base call; every listener is attached in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }
}
