/*
 * Shows internships in a RecyclerView, each row with a "title at employer" line and a date range,
 * plus handlers for opening, editing and deleting that entry. The adapter keeps the list it was
 * given, so removals made through the delete handler change that same list.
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
import resume.overleaf.models3.IntershipModel;

public final class InternshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<IntershipModel> internships;
    public final Context context;

    /**
     * Takes a raw ArrayList whose elements are read as IntershipModel; the activity is also the
     * context used for dialogs.
     */
    public InternshipAdapter(ArrayList internships, Activity activity) {
        this.internships = internships;
        this.context = activity;
    }

    public final int getItemCount() {
        return this.internships.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        InternshipViewHolder internshipViewHolder = (InternshipViewHolder) viewHolder;
        String title = !this.internships.get(position).getJobTitle().equals("") ? this.internships.get(position).getJobTitle() : "";
        if (!this.internships.get(position).getEmployer().equals("")) {
            // The employer is appended with " at " even when the title is empty, so title "" and
            // employer "X" give " at X".
            StringBuilder titleBuilder = new StringBuilder(title + " at ");
            titleBuilder.append(this.internships.get(position).getEmployer());
            title = titleBuilder.toString();
        }
        String dates = !this.internships.get(position).getStartDate().equals("") ? this.internships.get(position).getStartDate() : "";
        // The separator goes in only when both dates exist: start "2020" and end "2021" give "2020
        // - 2021", while a start date alone gives "2020".
        if (!this.internships.get(position).getStartDate().equals("") && !this.internships.get(position).getEndDate().equals("")) {
            dates = dates + " - ";
        }
        if (!this.internships.get(position).getEndDate().equals("")) {
            StringBuilder datesBuilder = new StringBuilder(dates);
            datesBuilder.append(this.internships.get(position).getEndDate());
            dates = datesBuilder.toString();
        }
        // With neither date set, the date view is hidden rather than showing an empty line.
        if (dates.equals("")) {
            internshipViewHolder.binding.dateRangeView.setVisibility(View.GONE);
        } else {
            internshipViewHolder.binding.dateRangeView.setVisibility(View.VISIBLE);
        }
        internshipViewHolder.binding.jobTitleView.setText(title);
        internshipViewHolder.binding.dateRangeView.setText(dates);
        // Each listener stores the position at bind time, so rows must be rebound after the list
        // changes.
        internshipViewHolder.itemView.setOnClickListener(new EditInternshipClickListener(this, position));
        internshipViewHolder.binding.editButton.setOnClickListener(new OpenInternshipEditorClickListener(this, position));
        internshipViewHolder.binding.deleteButton.setOnClickListener(new DeleteInternshipClickListener(this, position));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new InternshipViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class InternshipViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public InternshipViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.rootView);
            this.binding = historyItemBinding;
        }
    }
}
