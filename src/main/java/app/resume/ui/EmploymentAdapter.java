/*
 * Binds EmploymentHistoryModel entries to HistoryItemBinding rows. Each row shows "title at
 * employer" and a "start - end" range, and the range view is hidden when both dates are empty.
 * Each row also gets open, edit and delete listeners that capture its position. The constructor
 * stores the caller's list reference, so deletions made through EmploymentDeleteClickListener
 * change that list directly. itemListener must be set to an EmploymentListener before a delete is
 * confirmed.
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
import resume.overleaf.models3.EmploymentHistoryModel;

public final class EmploymentAdapter extends RecyclerView.Adapter<EmploymentAdapter.EmploymentViewHolder> {
    public final Context context;
    public final ArrayList<EmploymentHistoryModel> items;
    public EmploymentItemListener itemListener;

    /**
     * The raw list is stored unchecked, so each element must be an EmploymentHistoryModel; the
     * Activity is kept as context and is later cast back to Activity.
     */
    public EmploymentAdapter(ArrayList items, Activity activity) {
        this.items = items;
        this.context = activity;
    }

    public final void onBindViewHolder(EmploymentViewHolder holder, int position) {
        String jobTitle;

        // Title "Dev" with employer "Shop" gives "Dev at Shop", while an empty title with employer
        // "Shop" gives " at Shop".
        jobTitle = items.get(position).getJobTitle().equals("") ? "" : items.get(position).getJobTitle();

        if (!items.get(position).getEmployer().equals("")) {
            jobTitle = jobTitle + " at " + items.get(position).getEmployer();
        }


        String dateRange = items.get(position).getStartDate().equals("") ? "" : items.get(position).getStartDate();
        // The separator appears only when both dates exist: start "A" and end "B" give "A - B",
        // and only end "B" gives "B".
        if (!items.get(position).getStartDate().equals("") && !items.get(position).getEndDate().equals("")) {
            dateRange = dateRange + " - ";
        }
        if (!items.get(position).getEndDate().equals("")) {
            dateRange = dateRange + items.get(position).getEndDate();
        }
        // Both branches are needed because holders are recycled.
        if (dateRange.equals("")) {
            holder.binding.dateRangeView.setVisibility(View.GONE);
        } else {
            holder.binding.dateRangeView.setVisibility(View.VISIBLE);
        }
        holder.binding.jobTitleView.setText(jobTitle);
        holder.binding.dateRangeView.setText(dateRange);
        // Listeners capture the position at bind time, and notifyDataSetChanged after a delete
        // rebinds rows so later rows get their shifted positions.
        holder.itemView.setOnClickListener(new EmploymentOpenListener(this, position));
        holder.binding.editButton.setOnClickListener(new EmploymentEditListener(this, position));
        holder.binding.deleteButton.setOnClickListener(new EmploymentDeleteClickListener(this, position));
    }

    public final int getItemCount() {
        return items.size();
    }

    public final EmploymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryItemBinding binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new EmploymentViewHolder(binding);
    }

    /**
     * Empty marker type; EmploymentListener implements it to carry a ResumeDetailAdapter
     * reference.
     */
    public interface EmploymentItemListener {
    }

    public final class EmploymentViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public EmploymentViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.rootView);
            this.binding = historyItemBinding;
        }
    }
}
