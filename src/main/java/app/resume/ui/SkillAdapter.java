/*
 * Binds SkillModel entries to the same HistoryItemBinding rows that employment uses, with the
 * skill in the title view and the level in the date view. Tapping a row and tapping its edit
 * button both open an "EditSkill" SectionItemSheet for that position. The delete button opens a
 * confirmation dialog that can return the skill to the interests list.
 */
package app.resume.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.HistoryItemBinding;
import resume.overleaf.models3.SkillModel;

/**
 * Lists skills. The level line appears only when hideLevel is false.
 */
public final class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillViewHolder> {
    public final Context context;
    public final ArrayList<SkillModel> items;
    /**
     * Passed to SectionItemSheet.newInstance by both edit handlers, so edits made in the sheet
     * report through it.
     */
    public final ResumeDetailAdapter.ChangeListener changeListener;
    public final boolean hideLevel;
    /**
     * May be null, and the delete handler checks for null before each call.
     */
    public final SkillActionListener listener;

    /**
     * onSkillAdded fires when a deleted skill is returned to interests, and onSkillRemoved fires
     * after every removal.
     */
    public interface SkillActionListener {
        void onSkillRemoved();
        void onSkillAdded();
    }


    public SkillAdapter(ArrayList items, boolean hideLevel, Activity activity, SkillActionListener listener, ResumeDetailAdapter.ChangeListener changeListener) {
        this.items = items;
        this.hideLevel = hideLevel;
        // The context must be an AppCompatActivity for the edit sheets and an Activity for the
        // delete dialog's language call.
        this.context = activity;
        this.listener = listener;
        this.changeListener = changeListener;
    }

    public final void onBindViewHolder(SkillViewHolder holder, int position) {
        holder.binding.jobTitleView.setText(items.get(position).getSkill());

        // Both visibilities are set because holders are recycled.
        if (hideLevel) {
            holder.binding.dateRangeView.setVisibility(View.GONE);
        } else {
            // The level is read only when the view is shown, so hidden rows keep whatever text
            // they last had.
            holder.binding.dateRangeView.setText(items.get(position).getLevel());
            holder.binding.dateRangeView.setVisibility(View.VISIBLE);
        }


        holder.binding.deleteButton.setOnClickListener(new SkillDeleteClickListener(this, position));
        holder.itemView.setOnClickListener(new SkillEditClickListener(this, position));
        holder.binding.editButton.setOnClickListener(new SkillDialogClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryItemBinding binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SkillViewHolder(binding);
    }

    public static final class SkillViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public SkillViewHolder(HistoryItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
