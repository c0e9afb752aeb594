package app.resume.ui;

import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.AddResumeDeleteCallback;

/**
 * Same skill callbacks as SkillSelectListener, reached through the dialog callback.
 */
public final class AddResumeRetryListener implements SkillAdapter.SkillActionListener {
    public final LanguageDialogCallback dialogCallback;

    public AddResumeRetryListener(LanguageDialogCallback languageDialogCallback) {
        this.dialogCallback = languageDialogCallback;
    }

    @Override
    public final void onSkillAdded() {
        LanguageDialogCallback languageDialogCallback = this.dialogCallback;
        languageDialogCallback.callback.binding.recyclerViewSuggestionSkill.setVisibility(View.VISIBLE);
        SkillSuggestionAdapter skillSuggestionAdapter = languageDialogCallback.dialog.skillSuggestionAdapter;
        // Without a suggestion adapter, only the visibility changes.
        if (skillSuggestionAdapter != null) {
            skillSuggestionAdapter.skills = ResumeData.interests;
            skillSuggestionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog's host must be an AddResumeDeleteCallback.
     */
    @Override
    public final void onSkillRemoved() {
        ((AddResumeDeleteCallback) this.dialogCallback.dialog.host).onItemDeleted();
    }
}
