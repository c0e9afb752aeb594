/*
 * RecyclerView adapter that shows extra-curricular entries, one history_item row each, from a list
 * it holds by reference. Binding builds a title line from the function title and employer, and a
 * date line from the start and end dates, hiding the date view when it would be empty. Each bind
 * attaches open, edit and delete listeners that carry the bind position. The delete listener edits
 * items directly and refreshes this adapter.
 */
package app.resume.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.HistoryItemBinding;
import resume.overleaf.models3.ExtraCurriculeModel;

public final class ExtraCurriculumAdapter extends RecyclerView.Adapter<ExtraCurriculumAdapter.ExtraCurriculumViewHolder> {
    public final Context context;
    public final ArrayList<ExtraCurriculeModel> items;

    public final class ExtraCurriculumViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;
        public ExtraCurriculumViewHolder(HistoryItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public ExtraCurriculumAdapter(ArrayList<ExtraCurriculeModel> items, Activity context) {
        this.items = items; this.context = context;
    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public void onBindViewHolder(@NonNull ExtraCurriculumViewHolder holder, int position) {
        ArrayList<ExtraCurriculeModel> source = this.items;
        String dates = "";
        // Both branches yield the same string as getFunctionTitle(), so an empty title stays
        // empty.
        String functionTitle = source.get(position).getFunctionTitle().equals("")
                ? ""
                : source.get(position).getFunctionTitle();
        // With title "Lead" and employer "Club" this gives "Lead at Club"; with no employer it is
        // just "Lead"; with no title it gives " at Club".
        String title = source.get(position).getEmployer().equals("")
                ? functionTitle
                : functionTitle + " at " + source.get(position).getEmployer();
        if (!source.get(position).getStartDate().equals("")) {
            dates = source.get(position).getStartDate();
        }
        // The separator is added only when both dates exist. With start "S" and end "E" the line
        // is "S - E"; with only "E" it is "E"; with only "S" it is "S".
        if (!source.get(position).getStartDate().equals("") && !source.get(position).getEndDate().equals("")) {
            dates = dates + " - ";
        }
        String dateRange = !source.get(position).getEndDate().equals("")
                ? dates + source.get(position).getEndDate()
                : dates;
        // An empty date line takes no space.
        if (dateRange.equals("")) {
            holder.binding.dateRangeView.setVisibility(View.GONE);
        } else {
            holder.binding.dateRangeView.setVisibility(View.VISIBLE);
        }
        holder.binding.jobTitleView.setText(title);
        holder.binding.dateRangeView.setText(dateRange);
        // Listeners are recreated on every bind so they carry the row's current position.
        holder.itemView.setOnClickListener(new ExtraCurriculumOpenListener(this, position));
        ExtraCurriculumEditListener editClickListener = new ExtraCurriculumEditListener(this, position);
        holder.binding.editButton.setOnClickListener(editClickListener);
        DeleteExtraItemClickListener deleteClickListener = new DeleteExtraItemClickListener(this, position);
        holder.binding.deleteButton.setOnClickListener(deleteClickListener);
    }

    @NonNull
    @Override
    public ExtraCurriculumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HistoryItemBinding binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ExtraCurriculumViewHolder(binding);
    }
}
