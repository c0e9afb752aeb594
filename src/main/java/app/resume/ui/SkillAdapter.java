package app.resume.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.HistoryItemBinding;
import resume.overleaf.models3.SkillModel;

/**
 * Lists skills. The level line appears only when editable is false.
 */
public final class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillViewHolder> {
    public final Context context;
    public final ArrayList<SkillModel> items;
    public final ResumeDetailAdapter.ChangeListener callback;
    public final boolean editable;
    public final SkillActionListener listener;

    public interface SkillActionListener {
        void onSkillRemoved();
        void onSkillAdded();
    }


    /**
     * listener may be null; the delete path checks it before calling. changeListener is handed to
     * the EditSkill dialogs.
     */
    public SkillAdapter(ArrayList arrayList, boolean z, Activity activity, SkillActionListener listener, ResumeDetailAdapter.ChangeListener changeListener) {
        this.items = arrayList;
        this.editable = z;
        this.context = activity;
        this.listener = listener;
        this.callback = changeListener;
    }

    public final void onBindViewHolder(SkillViewHolder viewHolder, int position) {
        SkillViewHolder holder = viewHolder;

        holder.binding.jobTitleView.setText(items.get(position).getSkill());

        // 8 is GONE and 0 is VISIBLE. Both are set because holders are recycled.
        if (editable) {
            holder.binding.dateRangeView.setVisibility(8);
        } else {
            holder.binding.dateRangeView.setText(items.get(position).getLevel());
            holder.binding.dateRangeView.setVisibility(0);
        }


        holder.binding.deleteButton.setOnClickListener(new SkillDeleteClickListener(this, position));
        // A row tap and the edit button both open the EditSkill dialog.
        holder.itemView.setOnClickListener(new SkillEditClickListener(this, position));
        holder.binding.editButton.setOnClickListener(new SkillDialogClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final SkillViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        HistoryItemBinding inflate = HistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new SkillViewHolder(inflate);
    }

    public static final class SkillViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public SkillViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.rootView);
            this.binding = historyItemBinding;
        }
    }
}
