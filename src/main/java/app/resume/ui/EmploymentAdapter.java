package app.resume.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.HistoryItemBinding;
import resume.overleaf.models3.EmploymentHistoryModel;

/**
 * Shows one row per employment entry, with a title line and a date line.
 */
public final class EmploymentAdapter extends RecyclerView.Adapter<EmploymentAdapter.EmploymentViewHolder> {
    public final Context context;
    public final ArrayList<EmploymentHistoryModel> items;
    public EmploymentItemListener itemListener;

    public EmploymentAdapter(ArrayList arrayList, Activity activity) {
        this.items = arrayList;
        this.context = activity;
    }

    public final void onBindViewHolder(EmploymentViewHolder viewHolder, int position) {
        String jobTitle;
        EmploymentViewHolder holder = viewHolder;

        // Model fields must be non-null; an empty string means absent. The employer is appended
        // after " at " only when it is present.
        jobTitle = items.get(position).getJobTitle().equals("") ? "" : items.get(position).getJobTitle();

        if (!items.get(position).getEmployer().equals("")) {
            jobTitle = jobTitle + " at " + items.get(position).getEmployer();
        }


        String startDate = items.get(position).getStartDate().equals("") ? "" : items.get(position).getStartDate();
        // " - " is inserted only when both dates exist, so a one-sided range shows a single date.
        if (!items.get(position).getStartDate().equals("") && !items.get(position).getEndDate().equals("")) {
            startDate = startDate + " - ";
        }
        if (!items.get(position).getEndDate().equals("")) {
            startDate = startDate + items.get(position).getEndDate();
        }
        // 8 is GONE and 0 is VISIBLE. Both branches are needed because holders are recycled.
        if (startDate.equals("")) {
            holder.binding.dateRangeView.setVisibility(8);
        } else {
            holder.binding.dateRangeView.setVisibility(0);
        }
        holder.binding.jobTitleView.setText(jobTitle);
        holder.binding.dateRangeView.setText(startDate);
        // A row tap and the edit button open the same edit screen. The delete button confirms
        // first.
        holder.itemView.setOnClickListener(new EmploymentOpenListener(this, position));
        holder.binding.editButton.setOnClickListener(new EmploymentEditListener(this, position));
        holder.binding.deleteButton.setOnClickListener(new EmploymentDeleteClickListener(this, position));
    }

    public final int getItemCount() {
        return items.size();
    }

    public final EmploymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        HistoryItemBinding inflate = HistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new EmploymentViewHolder(inflate);
    }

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
