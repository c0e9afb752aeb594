/*
 * Binds a list of CourseModel entries to RecyclerView rows, each showing a title built from course
 * and institution and a date range built from start and end dates. Each bound row gets three
 * listeners that carry its position. Tapping the row or the edit button opens the course editor.
 * The delete button opens a confirmation dialog that removes the entry from this list.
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
import resume.overleaf.models3.CourseModel;

public final class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
    public final Context context;

    /**
     * The list is stored as a reference, so a removal made through the delete listener changes the
     * same list object the caller passed in.
     */
    public final ArrayList<CourseModel> courses;

    public CourseAdapter(ArrayList<CourseModel> courses, Activity activity) {
        this.courses = courses;
        this.context = activity;
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(CourseViewHolder courseViewHolder, int position) {
        // The title is the course alone, course plus " at " plus institution, or, with no course,
        // just " at " plus institution: course "X" and institution "Y" give "X at Y", while an
        // empty course gives " at Y".
        String title = "";
        if (!this.courses.get(position).getCourse().equals("")) {
            title = this.courses.get(position).getCourse();
        }

        if (!this.courses.get(position).getInstitution().equals("")) {
            title = title + " at " + this.courses.get(position).getInstitution();
        }

        // The separator " - " is added only when both dates are set, so start "A" and end "B" give
        // "A - B", while an end date alone gives just "B".
        String dates = "";
        if (!this.courses.get(position).getStartDate().equals("")) {
            dates = this.courses.get(position).getStartDate();
        }

        if (!this.courses.get(position).getStartDate().equals("") && !this.courses.get(position).getEndDate().equals("")) {
            dates = dates + " - ";
        }

        if (!this.courses.get(position).getEndDate().equals("")) {
            dates = dates + this.courses.get(position).getEndDate();
        }

        // The date row is hidden entirely when neither date is set.
        if (dates.equals("")) {
            courseViewHolder.binding.dateRangeView.setVisibility(View.GONE);
        } else {
            courseViewHolder.binding.dateRangeView.setVisibility(View.VISIBLE);
        }

        courseViewHolder.binding.jobTitleView.setText(title);
        courseViewHolder.binding.dateRangeView.setText(dates);
        // Each listener captures the position at bind time, so the index stays correct only if
        // rows are rebound after the list changes; the delete path calls notifyDataSetChanged for
        // this.
        courseViewHolder.itemView.setOnClickListener(new CourseItemClickListener(CourseAdapter.this, position));
        courseViewHolder.binding.editButton.setOnClickListener(new CourseEditButtonClickListener(CourseAdapter.this, position));
        courseViewHolder.binding.deleteButton.setOnClickListener(new CourseDeleteClickListener(CourseAdapter.this, position));
    }

    @Override
    public final CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    /**
     * Wraps the generated binding so onBindViewHolder reaches the row's views directly, with the
     * binding's rootView as itemView.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public CourseViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.rootView);
            this.binding = historyItemBinding;
        }
    }
}
