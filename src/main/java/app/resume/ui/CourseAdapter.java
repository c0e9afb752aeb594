package app.resume.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.HistoryItemBinding;
import resume.overleaf.models3.CourseModel;

/**
 * Shows each course as "course at institution" with an optional date range underneath.
 */
public final class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
    public final Context context;

    public final ArrayList<CourseModel> courses;

    public CourseAdapter(ArrayList<CourseModel> arrayList, Activity activity) {
        this.courses = arrayList;
        this.context = activity;
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(CourseViewHolder courseViewHolder, int i) {
        String title = "";
        // The getters must not return null, or equals throws.
        if (!this.courses.get(i).getCourse().equals("")) {
            title = this.courses.get(i).getCourse();
        }

        // Course "Java" with institution "Lab" gives "Java at Lab". With an empty course it gives
        // " at Lab".
        if (!this.courses.get(i).getInstitution().equals("")) {
            title = title + " at " + this.courses.get(i).getInstitution();
        }

        String dates = "";
        if (!this.courses.get(i).getStartDate().equals("")) {
            dates = this.courses.get(i).getStartDate();
        }

        // The separator is added only when both dates are set. Start "S" and end "E" give "S - E",
        // and a single date shows alone.
        if (!this.courses.get(i).getStartDate().equals("") && !this.courses.get(i).getEndDate().equals("")) {
            dates = dates + " - ";
        }

        if (!this.courses.get(i).getEndDate().equals("")) {
            dates = dates + this.courses.get(i).getEndDate();
        }

        // Visibility 8 is GONE and 0 is VISIBLE, so the date row is hidden entirely when neither
        // date is set.
        if (dates.equals("")) {
            courseViewHolder.binding.dateRangeView.setVisibility(8);
        } else {
            courseViewHolder.binding.dateRangeView.setVisibility(0);
        }

        courseViewHolder.binding.jobTitleView.setText(title);
        courseViewHolder.binding.dateRangeView.setText(dates);
        courseViewHolder.itemView.setOnClickListener(new CourseItemClickListener(CourseAdapter.this, i));
        courseViewHolder.binding.editButton.setOnClickListener(new CourseEditButtonClickListener(CourseAdapter.this, i));
        courseViewHolder.binding.deleteButton.setOnClickListener(new CourseDeleteClickListener(CourseAdapter.this, i));
    }

    @Override
    public final CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CourseViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public CourseViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.rootView);
            this.binding = historyItemBinding;
        }
    }
}
