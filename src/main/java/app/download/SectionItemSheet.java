/*
 * Builds the bottom-sheet form used to add or edit one language, skill or website link.
 * newInstance stores the action, list position and change listener in static fields and puts the
 * action and position in the arguments. onCreateView inflates one shared layout for all six
 * actions, shows or hides the second input and the level row to suit the action, and fills the
 * inputs from ResumeData for edits. Level taps go through selectLevel, which keeps selectedLevel
 * and the level styling in step. The Done button hands the sheet to SaveClickListener, and onStart
 * opens the sheet fully expanded.
 */
package app.download;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.resume.ui.ResumeDetailAdapter;
import resume.overleaf.R;
import resume.overleaf.models3.LanguageModel;
import resume.overleaf.models3.SkillModel;
import resume.overleaf.models3.WebSiteLinkModel;

public class SectionItemSheet extends BottomSheetDialogFragment {

    /**
     * These are static, so the save listener and ad callbacks read the values from the most recent
     * newInstance call (or the last sheet created from its arguments), whichever instance they
     * belong to.
     */
    public static String action;
    /**
     * The index into the list being edited. newInstance unboxes it into args.putInt, so it must
     * not be null there.
     */
    public static Integer position;
    /**
     * Not stored in the arguments, so onCreate cannot restore it when the sheet is rebuilt from
     * its arguments.
     */
    public static ResumeDetailAdapter.ChangeListener resultListener;
    /**
     * Holds "1" to "5" once selectLevel has matched a level, and null before that. The link cases
     * never call selectLevel.
     */
    public String selectedLevel;
    // UI refs (initialized in onCreateView)
    public LinearLayout levelButton1, levelButton2, levelButton3, levelButton4, levelButton5;
    public LinearLayout doneButton, skillLevelLayout, levelLayout;
    public TextView doneButtonText, skillCountText, firstTitleLabel, secondTitleLabel, levelLabel;
    public EditText secondTitleInput;
    public AppCompatEditText firstTitleInput;
    public View divider1, divider2, divider3, divider4;

    /**
     * The system recreates fragments through this public no-argument constructor, so all setup
     * comes from the arguments instead.
     */
    public SectionItemSheet() {
    }

    /**
     * The action and position are also kept in the fragment's arguments, so a sheet that the
     * system recreates after the process was killed reads them back in onCreate.
     */
    public static SectionItemSheet newInstance(String action, Integer position, ResumeDetailAdapter.ChangeListener listener) {
        // The statics are set before the sheet exists, so they overwrite the values any other open
        // sheet was using.
        SectionItemSheet.action = action;
        SectionItemSheet.resultListener = listener;
        SectionItemSheet.position = position;

        SectionItemSheet sheet = new SectionItemSheet();
        Bundle args = new Bundle();
        args.putString("action", action);
        args.putInt("position", position);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the white bottom-sheet
        // theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeWhite);
        // newInstance always sets arguments, so this branch copies back the same action and
        // position. For a recreated sheet it restores them into the statics.
        if (getArguments() != null) {
            SectionItemSheet.action = getArguments().getString("action");
            SectionItemSheet.position = getArguments().getInt("position");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // One layout serves all six actions. The switch below hides the parts a mode does not use.
        View view = inflater.inflate(R.layout.dialog_add_language, container, false);

        doneButton = view.findViewById(R.id.btnDone);
        levelLayout = view.findViewById(R.id.lnr_level);
        secondTitleInput = view.findViewById(R.id.etSecondTitle);
        secondTitleLabel = view.findViewById(R.id.tvSecondTitle);
        firstTitleInput = view.findViewById(R.id.etFirstTitle);
        skillCountText = view.findViewById(R.id.txtSkillCount);
        levelLabel = view.findViewById(R.id.tvlevel);
        skillLevelLayout = view.findViewById(R.id.skillLevel);
        firstTitleLabel = view.findViewById(R.id.tvFirstTitle);
        doneButtonText = view.findViewById(R.id.txtBtnDone);
        levelButton1 = view.findViewById(R.id.btn1);
        levelButton2 = view.findViewById(R.id.btn2);
        levelButton3 = view.findViewById(R.id.btn3);
        levelButton4 = view.findViewById(R.id.btn4);
        levelButton5 = view.findViewById(R.id.btn5);
        divider1 = view.findViewById(R.id.view1);
        divider2 = view.findViewById(R.id.view2);
        divider3 = view.findViewById(R.id.view3);
        divider4 = view.findViewById(R.id.view4);
        // Each level button clears focus from both inputs, hides the keyboard, shows the count
        // text and applies its own level. Apart from the level string, the five listeners are
        // identical.
        levelButton1.setOnClickListener(v -> {
            firstTitleInput.clearFocus();
            secondTitleInput.clearFocus();
            EventTracker.hideKeyboard(getActivity());
            skillCountText.setVisibility(TextView.VISIBLE);
            selectLevel("1");
        });
        levelButton2.setOnClickListener(v -> {
            firstTitleInput.clearFocus();
            secondTitleInput.clearFocus();
            EventTracker.hideKeyboard(getActivity());
            skillCountText.setVisibility(TextView.VISIBLE);
            selectLevel("2");
        });
        levelButton3.setOnClickListener(v -> {
            firstTitleInput.clearFocus();
            secondTitleInput.clearFocus();
            EventTracker.hideKeyboard(getActivity());
            skillCountText.setVisibility(TextView.VISIBLE);
            selectLevel("3");
        });
        levelButton4.setOnClickListener(v -> {
            firstTitleInput.clearFocus();
            secondTitleInput.clearFocus();
            EventTracker.hideKeyboard(getActivity());
            skillCountText.setVisibility(TextView.VISIBLE);
            selectLevel("4");
        });
        levelButton5.setOnClickListener(v -> {
            firstTitleInput.clearFocus();
            secondTitleInput.clearFocus();
            EventTracker.hideKeyboard(getActivity());
            skillCountText.setVisibility(TextView.VISIBLE);
            selectLevel("5");
        });
        // An action that matches no case leaves the layout as inflated.
        switch (SectionItemSheet.action) {
            // The add modes start at level 5, so selectedLevel is "5" unless another level is
            // tapped before Done.
            case "AddLanguage":
                secondTitleInput.setVisibility(View.GONE);
                secondTitleLabel.setVisibility(View.GONE);
                levelLayout.setVisibility(View.VISIBLE);
                firstTitleLabel.setText(getActivity().getResources().getString(R.string.languages));
                levelLabel.setText(getActivity().getResources().getString(R.string.level));
                doneButtonText.setText(getActivity().getResources().getString(R.string.done));
                skillCountText.setVisibility(TextView.VISIBLE);
                selectLevel("5");

                break;
            case "AddSkill":
                secondTitleInput.setVisibility(View.GONE);
                secondTitleLabel.setVisibility(View.GONE);
                levelLayout.setVisibility(View.VISIBLE);
                firstTitleLabel.setText(getActivity().getResources().getString(R.string.skill));
                levelLabel.setText(getActivity().getResources().getString(R.string.level));
                doneButtonText.setText(getActivity().getResources().getString(R.string.done));
                skillCountText.setVisibility(TextView.VISIBLE);
                selectLevel("5");
                break;
            // Link modes hide the level row and show the second input. selectLevel is not called
            // here, so selectedLevel stays as it was.
            case "AddLink":
                firstTitleLabel.setText(getActivity().getResources().getString(R.string.label));
                levelLabel.setText(getActivity().getResources().getString(R.string.level));
                doneButtonText.setText(getActivity().getResources().getString(R.string.done));
                levelLayout.setVisibility(View.GONE);
                skillLevelLayout.setVisibility(View.GONE);
                secondTitleInput.setVisibility(View.VISIBLE);
                secondTitleLabel.setVisibility(View.VISIBLE);
                break;
            case "EditLanguage":
                secondTitleInput.setVisibility(View.GONE);
                secondTitleLabel.setVisibility(View.GONE);
                levelLayout.setVisibility(View.VISIBLE);
                // If position is outside the list, get throws after the labels are set. The input
                // then stays empty and the level styling keeps its inflated look.
                try {
                    firstTitleLabel.setText(getActivity().getResources().getString(R.string.languages));
                    levelLabel.setText(getActivity().getResources().getString(R.string.level));
                    doneButtonText.setText(getActivity().getResources().getString(R.string.saveChnages));
                    LanguageModel langData = ResumeData.languages.get(position);
                    firstTitleInput.setText(langData.getLanguage());
                    skillCountText.setVisibility(TextView.VISIBLE);
                    // A stored level outside "1" to "5" matches no case in selectLevel, so every
                    // button is reset and selectedLevel stays null.
                    selectLevel(langData.getLevel());
                } catch (Exception e) {
                }
                break;
            case "EditSkill":
                secondTitleInput.setVisibility(View.GONE);
                secondTitleLabel.setVisibility(View.GONE);
                levelLayout.setVisibility(View.VISIBLE);
                try {
                    firstTitleLabel.setText(getActivity().getResources().getString(R.string.skill));
                    levelLabel.setText(getActivity().getResources().getString(R.string.level));
                    doneButtonText.setText(getActivity().getResources().getString(R.string.saveChnages));
                    SkillModel skillData = ResumeData.skills.get(position);
                    firstTitleInput.setText(skillData.getSkill());
                    skillCountText.setVisibility(TextView.VISIBLE);
                    selectLevel(skillData.getLevel());
                } catch (Exception e) {
                }
                break;
            // This is the last case, so the missing break makes no difference.
            case "EditLink":
                levelLayout.setVisibility(View.GONE);
                skillLevelLayout.setVisibility(View.GONE);
                secondTitleInput.setVisibility(View.VISIBLE);
                secondTitleLabel.setVisibility(View.VISIBLE);
                try {
                    firstTitleLabel.setText(getActivity().getResources().getString(R.string.label));
                    levelLabel.setText(getActivity().getResources().getString(R.string.level));
                    doneButtonText.setText(getActivity().getResources().getString(R.string.saveChnages));
                    WebSiteLinkModel webSiteLinkModel = ResumeData.websiteLinks.get(position);
                    firstTitleInput.setText(webSiteLinkModel.getLabel());
                    secondTitleInput.setText(webSiteLinkModel.getLink());
                } catch (Exception e) {
                }
        }
        // Handle Save/Done button
        doneButton.setOnClickListener(new SaveClickListener(this));

        // Open keyboard when the first field gains focus
        firstTitleInput.setOnFocusChangeListener((focusedView, hasFocus) -> {
            // The focus listener runs for both gaining and losing focus; only a gain acts.
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getWindow().getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (hasFocus) {
                // toggleSoftInput flips the keyboard's state: it opens the keyboard when hidden
                // and hides it if already shown.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });


        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The check skips expansion when the sheet has no dialog window yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The parent of the fragment's root is the sheet container that carries the
            // BottomSheetBehavior, which from() requires.
            View bottomSheet = (View) getView().getParent();
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
            // Expanding the sheet shows the whole form at once instead of starting at the peek
            // height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Resets every button and divider, then highlights the chosen level. Example: "3" sets button
     * 3's background, hides dividers 2 and 3, shows "- 3/5", sets selectedLevel to "3" and tints
     * all four dividers with skill3. An unknown string leaves the count text and selectedLevel
     * unchanged.
     */
    public final void selectLevel(String level) {
        // Reset all buttons and dividers
        levelButton1.setBackground(null);
        levelButton2.setBackground(null);
        levelButton3.setBackground(null);
        levelButton4.setBackground(null);
        levelButton5.setBackground(null);
        divider1.setVisibility(View.VISIBLE);
        divider2.setVisibility(View.VISIBLE);
        divider3.setVisibility(View.VISIBLE);
        divider4.setVisibility(View.VISIBLE);

        // Stays 0, a fully transparent colour, when the level matches no case.
        int color = 0;

        switch (level) {
            case "1":
                levelButton1.setBackground(getActivity().getDrawable(R.drawable.but_skill1));
                skillLevelLayout.setBackground(getActivity().getDrawable(R.drawable.bgskill1));
                color = getResources().getColor(R.color.skill1);
                skillCountText.setText("- 1/5");
                selectedLevel = "1";
                divider1.setVisibility(View.INVISIBLE);
                break;
            case "2":
                levelButton2.setBackground(getActivity().getDrawable(R.drawable.but_skill2));
                skillLevelLayout.setBackground(getActivity().getDrawable(R.drawable.bgskill2));
                color = getResources().getColor(R.color.skill2);
                skillCountText.setText("- 2/5");
                selectedLevel = "2";
                divider1.setVisibility(View.INVISIBLE);
                divider2.setVisibility(View.INVISIBLE);
                break;
            case "3":
                levelButton3.setBackground(getActivity().getDrawable(R.drawable.but_skill3));
                skillLevelLayout.setBackground(getActivity().getDrawable(R.drawable.bgskill3));
                color = getResources().getColor(R.color.skill3);
                skillCountText.setText("- 3/5");
                selectedLevel = "3";
                divider2.setVisibility(View.INVISIBLE);
                divider3.setVisibility(View.INVISIBLE);
                break;
            case "4":
                levelButton4.setBackground(getActivity().getDrawable(R.drawable.but_skill4));
                skillLevelLayout.setBackground(getActivity().getDrawable(R.drawable.bgskill4));
                color = getResources().getColor(R.color.skill4);
                skillCountText.setText("- 4/5");
                selectedLevel = "4";
                divider3.setVisibility(View.INVISIBLE);
                divider4.setVisibility(View.INVISIBLE);
                break;
            case "5":
                levelButton5.setBackground(getActivity().getDrawable(R.drawable.but_skill5));
                skillLevelLayout.setBackground(getActivity().getDrawable(R.drawable.bgskill5));
                color = getResources().getColor(R.color.skill5);
                skillCountText.setText("- 5/5");
                selectedLevel = "5";
                divider4.setVisibility(View.INVISIBLE);
                break;
        }

        // Apply color to all dividers
        divider1.setBackgroundColor(color);
        divider2.setBackgroundColor(color);
        divider3.setBackgroundColor(color);
        divider4.setBackgroundColor(color);
    }


}
