/*
 * Reacts to skill changes reported by a SkillAdapter inside a ResumeDetailAdapter row. An added
 * skill makes the suggestion list visible and refills it from ResumeData.interests, and a removed
 * skill is reported to the adapter's host.
 */
package app.resume.ui;

import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.AddResumeDeleteCallback;

public final class SkillSelectListener implements SkillAdapter.SkillActionListener {
    public final ResumeDetailAdapter.DetailViewHolder holder;
    public final ResumeDetailAdapter adapter;

    public SkillSelectListener(ResumeDetailAdapter adapter, ResumeDetailAdapter.DetailViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onSkillAdded() {
        this.holder.binding.recyclerViewSuggestionSkill.setVisibility(View.VISIBLE);
        SkillSuggestionAdapter skillSuggestionAdapter = this.adapter.skillSuggestionAdapter;
        if (skillSuggestionAdapter != null) {
            // The suggestion adapter is refreshed only once it exists; until then only the list is
            // made visible.
            skillSuggestionAdapter.skills = ResumeData.interests;
            skillSuggestionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The host must be an AddResumeDeleteCallback, or the cast throws.
     */
    @Override
    public final void onSkillRemoved() {
        ((AddResumeDeleteCallback) this.adapter.host).onItemDeleted();
    }
}
