/*
 * RecyclerView adapter showing custom-section entries as history rows. Each row shows the entry's
 * name, with " at " and its city when the city is non-empty, and a start-to-end date line. Binding
 * attaches three click listeners: row tap, edit button and delete button. Each gets this adapter
 * and the row's position so it can reach the shared details list and context.
 */
package app.resume.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.HistoryItemBinding;
import resume.overleaf.models3.Custom_Detail;

public final class DetailAdapter extends RecyclerView.Adapter {
    public final ArrayList<Custom_Detail> details;
    public final Context context;
    public final int sectionIndex;
    public final String sectionTitle;

    /**
     * Takes a raw list and assigns it unchecked to details; the same list object is kept, so the
     * delete dialog's removals act on the caller's list.
     */
    public DetailAdapter(
        ArrayList details,

        Activity context,
        int sectionIndex,
        String sectionTitle
    ) {
        this.details = details;
        this.context = context;
        this.sectionIndex = sectionIndex;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public final int getItemCount() {
        return details.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailHolder viewHolder = (DetailHolder) holder;
        // The listeners below get the holder's layout position, while the text is read at the
        // bound position.
        int layoutPosition = viewHolder.getLayoutPosition();
        HistoryItemBinding binding = viewHolder.binding;
        // getCity must not return null; "Dev" with "Paris" shows "Dev at Paris", and an empty city
        // shows just "Dev".
        if (!details.get(position).getCity().isEmpty()) {
            binding.jobTitleView.setText(details.get(position).getName() + " at " + details.get(position).getCity());
        } else
        {
            binding.jobTitleView.setText(details.get(position).getName());
        }
        // The dates are joined without checks, so empty dates still show the " - " separator.
        binding.dateRangeView.setText(details.get(position).getStartDate() + " - " + details.get(position).getEndDate());
        viewHolder.itemView.setOnClickListener(new CustomDetailItemClickListener(this, layoutPosition));
        CustomDetailEditButtonClickListener editListener = new CustomDetailEditButtonClickListener(this, layoutPosition);
        binding.editButton.setOnClickListener(editListener);
        DeleteDialogListener deleteListener=new DeleteDialogListener(this,layoutPosition);
        binding.deleteButton.setOnClickListener(deleteListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HistoryItemBinding binding = HistoryItemBinding.inflate(inflater, parent);
        return new DetailHolder(binding);
    }

    public final class DetailHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public DetailHolder(HistoryItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
