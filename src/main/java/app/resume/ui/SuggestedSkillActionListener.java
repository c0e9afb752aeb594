/*
 * Handles skill changes that start from a suggestion click. Adding a skill shows the suggestion
 * list again and reloads it from ResumeData.interests. Removing a skill reports the deletion to
 * the adapter's host.
 */
package app.resume.ui;

import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.AddResumeDeleteCallback;

/**
 * Same skill callbacks as SkillSelectListener, reached through the suggestion host.
 */
public final class SuggestedSkillActionListener implements SkillAdapter.SkillActionListener {
    public final SkillSuggestionHost host;

    public SuggestedSkillActionListener(SkillSuggestionHost host) {
        this.host = host;
    }

    @Override
    public final void onSkillAdded() {
        host.holder.binding.recyclerViewSuggestionSkill.setVisibility(View.VISIBLE);
        SkillSuggestionAdapter skillSuggestionAdapter = host.adapter.skillSuggestionAdapter;
        // When the detail adapter has no suggestion adapter yet, only the list's visibility
        // changes.
        if (skillSuggestionAdapter != null) {
            skillSuggestionAdapter.skills = ResumeData.interests;
            skillSuggestionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter's host must be an AddResumeDeleteCallback.
     */
    @Override
    public final void onSkillRemoved() {
        ((AddResumeDeleteCallback) this.host.adapter.host).onItemDeleted();
    }
}
