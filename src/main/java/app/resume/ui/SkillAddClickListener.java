package app.resume.ui;

import android.view.View;

import java.util.ArrayList;

import app.download.ResumeData;
import app.download.ResumeUtils;
import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.AddResumeDeleteCallback;
import resume.overleaf.models3.SkillModel;

/**
 * Listener to handle adding a skill from the suggestions.
 */
public final class SkillAddClickListener implements View.OnClickListener {
    public final SkillSuggestionAdapter adapter;
    public final int position;

    public SkillAddClickListener(SkillSuggestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Create a SkillModel from the selected skill suggestion
        SkillModel skillModel = new SkillModel(adapter.skills.get(position), "5");
        // Suggestions are added with level "5". The local name aliases ResumeData.skills, so the
        // new adapter below shows the added item.
        ArrayList<SkillModel> skills = ResumeData.skills;
        // Add the SkillModel to ResumeData
        ResumeData.skills.add(skillModel);
        // adapter.host must be a SkillSuggestionHost. It supplies the target row and the
        // ResumeDetailAdapter.
        SkillSuggestionHost host = (SkillSuggestionHost) adapter.host;
        ResumeDetailAdapter.DetailViewHolder viewHolder = host.holder;
        // Attach the drag helper to the row's list and show it
        host.itemTouchHelper.attachToRecyclerView(viewHolder.binding.recyclerViewcustom);
        viewHolder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
        ResumeDetailAdapter resumeDetailAdapter = host.adapter;
        // Create a new SkillAdapter and set it to the RecyclerView
        resumeDetailAdapter.skillAdapter = new SkillAdapter(skills, AddResumeActivity.editable, resumeDetailAdapter.activity, new SuggestedSkillActionListener(host), resumeDetailAdapter.changeListener);
        // Each add installs a fresh SkillAdapter on the row's list, then recomputes the host's
        // completion value.
        viewHolder.binding.recyclerViewcustom.setAdapter(resumeDetailAdapter.skillAdapter);
        ((AddResumeDeleteCallback) resumeDetailAdapter.host).activity.setCompletion(ResumeUtils.computeCompletion());
        // Notify the SkillAdapter that the data has changed
        resumeDetailAdapter.skillAdapter.notifyDataSetChanged();
        // Remove the skill from the interests list and notify the suggestion adapter
        ResumeData.interests.remove(position);
        // interests is trimmed by index, so position must point to the same entry there as in
        // adapter.skills.
        adapter.notifyDataSetChanged();
    }
}
