/*
 * Turns a Done tap on the item sheet into a change to ResumeData. It first drops focus and hides
 * the keyboard, then branches on the static SectionItemSheet.action. Each branch validates the
 * inputs and, for languages and skills, runs a duplicate-check consumer that reports through a
 * one-element boolean array. It then hands the matching callback to
 * AdManager.showResumeInterstitial. The callbacks reach the sheet's inputs and activity through
 * the sheet field. An action that matches none of the six strings does nothing beyond hiding the
 * keyboard.
 */
package app.download;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import ec.AdManager;
import resume.overleaf.R;
import resume.overleaf.models3.LanguageModel;
import resume.overleaf.models3.ResumeDetail;
import resume.overleaf.models3.SkillModel;
import resume.overleaf.utils.AppUtils;
import validation.StringUtils;

/**
 * Done-button handler for SectionItemSheet. Each mode validates input, then shows an interstitial
 * whose callback refreshes the section. Language and skill entries are written before the ad; link
 * entries are written only inside the callback.
 */
public final class SaveClickListener implements View.OnClickListener {
    /**
     * The sheet whose inputs, selectedLevel and activity every branch reads. The callbacks read
     * the same sheet through this listener.
     */
    public final SectionItemSheet sheet;

    public SaveClickListener(SectionItemSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        // Focus is cleared and the keyboard hidden in every mode, before any validation, so this
        // happens even when a toast then rejects the input.
        sheet.firstTitleInput.clearFocus();
        sheet.secondTitleInput.clearFocus();

        InputMethodManager imm = (InputMethodManager) sheet.requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(sheet.getView().getWindowToken(), 0);
        }

        // --- AddLanguage ---
        if (SectionItemSheet.action.equals("AddLanguage")) {
            if (StringUtils.isEmptyField(sheet.firstTitleInput)) {
                Toast.makeText(sheet.getActivity(), "Language is Empty", Toast.LENGTH_SHORT).show();
                return;
            }

            // The consumer receives this array by reference, so its write to saved[0] is visible
            // here; a plain local boolean could not be changed from inside it.
            final boolean[] isLanguageSaved = {false};
            // The section entry is added with the first language, unless the resume already has one.
            if (ResumeData.languages == null || ResumeData.languages.size() == 0) {
                if (ResumeData.resumeDetails.stream().noneMatch(detail -> detail.getSectionId().equals("s11"))) {
                    ResumeData.resumeDetails.add(new ResumeDetail("s11", sheet.getString(R.string.language), ""));
                }
                // With no stored languages there is nothing to compare against, so the first entry
                // is stored without a duplicate check.
                ResumeData.languages.add(new LanguageModel(sheet.firstTitleInput.getText().toString().trim(), sheet.selectedLevel));
            } else {
                // Example: with English and French stored, the input "English" matches the first
                // item, sets the flag and shows a toast. The input "english" matches nothing,
                // because the comparison is case-sensitive, so it is added.
                ResumeData.languages.forEach(new LanguageDuplicateCheck(this, isLanguageSaved));
                if (!isLanguageSaved[0]) {
                    ResumeData.languages.add(new LanguageModel(sheet.firstTitleInput.getText().toString().trim(), sheet.selectedLevel));
                }
            }
            // On a duplicate nothing was added and no ad is shown, so the sheet stays open for the
            // input to be changed.
            if (isLanguageSaved[0]) return;

            // The placement id comes from the stored string preference, falling back to the
            // literal default when none is stored.
            AdManager.showResumeInterstitial(sheet.getActivity(), new AddLanguageCallback(this),
                    AppUtils.getStringPref(sheet.getActivity(), "interstitial_fb_save_section_data",
                            "YOUR_PLACEMENT_ID"));
        }

        // --- AddSkill ---
        else if (SectionItemSheet.action.equals("AddSkill")) {
            if (StringUtils.isEmptyField(sheet.firstTitleInput)) {
                Toast.makeText(sheet.getActivity(), "Skill is Empty", Toast.LENGTH_SHORT).show();
                return;
            }

            final boolean[] isSkillSaved = {false};
            if (ResumeData.skills == null || ResumeData.skills.size() == 0) {
                // The section entry is added with the first skill, unless the resume already has one.
                if (ResumeData.resumeDetails.stream().noneMatch(detail -> detail.getSectionId().equals("s6"))) {
                    ResumeData.resumeDetails.add(new ResumeDetail("s6", sheet.getString(R.string.skill), ""));
                }
                ResumeData.skills.add(new SkillModel(sheet.firstTitleInput.getText().toString().trim(), sheet.selectedLevel));
            } else {
                // Follows the same flow as the language branch, using ResumeData.skills, the s6
                // section entry and SkillDuplicateCheck.
                ResumeData.skills.forEach(new SkillDuplicateCheck(this, isSkillSaved));
                if (!isSkillSaved[0]) {
                    ResumeData.skills.add(new SkillModel(sheet.firstTitleInput.getText().toString().trim(), sheet.selectedLevel));
                }
            }
            if (isSkillSaved[0]) return;

            AdManager.showResumeInterstitial(sheet.getActivity(), new AddSkillCallback(this),
                    AppUtils.getStringPref(sheet.getActivity(), "interstitial_fb_save_section_data",
                            "YOUR_PLACEMENT_ID"));
        }

        // --- AddLink ---
        else if (SectionItemSheet.action.equals("AddLink")) {
            // The label is checked before the link, so when both are empty only the label toast
            // shows.
            if (StringUtils.isEmptyField(sheet.firstTitleInput)) {
                Toast.makeText(sheet.getActivity(), "Label is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isEmptyField(sheet.secondTitleInput)) {
                Toast.makeText(sheet.getActivity(), "Link is Empty", Toast.LENGTH_SHORT).show();
                return;
            }

            // Nothing is written here and links get no duplicate check. AddLinkCallback builds and
            // appends the link from the inputs when the ad closes.
            AdManager.showResumeInterstitial(sheet.getActivity(), new AddLinkCallback(this),
                    AppUtils.getStringPref(sheet.getActivity(), "interstitial_fb_save_section_data",
                            "YOUR_PLACEMENT_ID"));
        }

        // --- EditLanguage ---
        else if (SectionItemSheet.action.equals("EditLanguage")) {
            if (StringUtils.isEmptyField(sheet.firstTitleInput)) {
                Toast.makeText(sheet.getActivity(), "Language is Empty", Toast.LENGTH_SHORT).show();
                return;
            }

            final boolean[] isLanguageSaved = {false};
            // With a null or empty list no edit is written, but the flag stays false, so the ad is
            // still shown.
            if (ResumeData.languages != null && ResumeData.languages.size() != 0) {
                // The edited item itself is skipped by identity. Example: with English at 0,
                // French at 1 and position 1, the input "French" matches only the skipped item, so
                // the edit saves. The input "English" matches item 0 and blocks the edit.
                ResumeData.languages.forEach(new EditLanguageDuplicateCheck(this, isLanguageSaved));
                if (!isLanguageSaved[0]) {
                    // The item at SectionItemSheet.position is changed in place before the ad, so
                    // the list already holds the new values even if the callback never runs.
                    ResumeData.languages.get(SectionItemSheet.position).setLanguage(sheet.firstTitleInput.getText().toString().trim());
                    ResumeData.languages.get(SectionItemSheet.position).setLevel(sheet.selectedLevel.trim());
                }
            }
            if (isLanguageSaved[0]) return;

            AdManager.showResumeInterstitial(sheet.getActivity(), new EditLanguageCallback(this),
                    AppUtils.getStringPref(sheet.getActivity(), "interstitial_fb_save_section_data",
                            "YOUR_PLACEMENT_ID"));
        }

        // --- EditSkill ---
        else if (SectionItemSheet.action.equals("EditSkill")) {
            // Any exception in this branch, such as a position outside the list, is swallowed, and
            // the tap then ends with no toast and no ad.
            try {
                // The text is trimmed before the check, so input made only of whitespace counts as
                // empty.
                if (sheet.firstTitleInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(sheet.getActivity(), "Skill is Empty", Toast.LENGTH_SHORT).show();
                    return;
                }

                final boolean[] isSkillSaved = {false};
                if (ResumeData.skills != null && ResumeData.skills.size() != 0) {
                    // Uses the same path as the language edit: skip the edited item, flag any
                    // exact match, otherwise overwrite the skill and level at position.
                    ResumeData.skills.forEach(new EditSkillDuplicateCheck(this, isSkillSaved));
                    if (!isSkillSaved[0]) {
                        ResumeData.skills.get(SectionItemSheet.position).setSkill(sheet.firstTitleInput.getText().toString().trim());
                        ResumeData.skills.get(SectionItemSheet.position).setLevel(sheet.selectedLevel.trim());
                    }
                }
                if (isSkillSaved[0]) return;

                AdManager.showResumeInterstitial(sheet.getActivity(), new EditSkillCallback(this),
                        AppUtils.getStringPref(sheet.getActivity(), "interstitial_fb_save_section_data",
                                "YOUR_PLACEMENT_ID"));
            } catch (Exception e) {
            }
        }

        // --- EditLink ---
        else if (SectionItemSheet.action.equals("EditLink")) {
            try {
                // Link edits are only validated here. EditLinkCallback writes the label and link
                // into the item at position when the ad closes.
                if (sheet.firstTitleInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(sheet.getActivity(), "Label is Empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (sheet.secondTitleInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(sheet.getActivity(), "Link is Empty", Toast.LENGTH_SHORT).show();
                    return;
                }

                AdManager.showResumeInterstitial(sheet.getActivity(), new EditLinkCallback(this),
                        AppUtils.getStringPref(sheet.getActivity(), "interstitial_fb_save_section_data",
                                "YOUR_PLACEMENT_ID"));
            } catch (Exception e) {
            }
        }
    }
}
