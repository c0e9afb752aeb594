/*
 * RecyclerView adapter for education entries, shown in the shared history row layout. Binding
 * builds a title from degree and school and a date range from the start and end dates, and hides
 * the date line when it ends up empty. It then attaches row, edit and delete listeners carrying
 * this adapter and the bound position.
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
import resume.overleaf.models3.EducationHistoryModel;

public final class EducationAdapter extends RecyclerView.Adapter {
    public final ArrayList<EducationHistoryModel> educations;
    public final Context context;
    /**
     * Not set in this class; EducationDeleteListener casts it to EducationListener and reads its
     * adapter's host, so it must be assigned before a delete is confirmed.
     */
    public EducationItemListener listener;

    public EducationAdapter(ArrayList educations, Activity context) {
        this.educations = educations;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return educations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String title = "";
        String dateRange;
        EducationHolder viewHolder = (EducationHolder) holder;
        HistoryItemBinding binding = viewHolder.binding;


        // The getters must not return null. Degree "BSc" and school "City College" give "BSc at
        // City College", and an empty degree with a school gives " at City College".
        if (!educations.get(position).getDegree().equals("")) {
            title = (educations.get(position)).getDegree();
        } else {
            title = "";
        }
        if (!educations.get(position).getSchool().equals("")) {
            title = title + " at " + (educations.get(position)).getSchool();

        }
        if(!educations.get(position).getStartDate().equals(""))
        {
            dateRange=educations.get(position).getStartDate();
        }else
        {
            dateRange="";
        }
        // The separator is added only when both dates are present: "2019" and "2023" give "2019 -
        // 2023", while only an end date gives "2023".
        if (!educations.get(position).getStartDate().equals("") && !educations.get(position).getEndDate().equals("")) {

            dateRange=dateRange+" - ";
        }
        if(!educations.get(position).getEndDate().equals(""))
        {
            dateRange=dateRange+educations.get(position).getEndDate();
        }

        // Visibility is set both ways on each bind because RecyclerView reuses holders that an
        // earlier bind may have hidden.
        if (dateRange.equals("")) {
            binding.dateRangeView.setVisibility(View.GONE);
        } else {
            binding.dateRangeView.setVisibility(View.VISIBLE);
        }

        binding.jobTitleView.setText(title);
        binding.dateRangeView.setText(dateRange);
        // Row tap and edit button use two listener classes that open the same edit screen.
        viewHolder.itemView.setOnClickListener(new EducationEditListener(this, position));
        EducationEditClickListener editListener = new EducationEditClickListener(this, position);
        binding.editButton.setOnClickListener(editListener);
        EducationDeleteListener deleteListener = new EducationDeleteListener(this, position);
        binding.deleteButton.setOnClickListener(deleteListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HistoryItemBinding binding = HistoryItemBinding.inflate(inflater, parent);
        return new EducationHolder(binding);
    }

    public final class EducationHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public EducationHolder(HistoryItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public interface EducationItemListener {
    }

}
