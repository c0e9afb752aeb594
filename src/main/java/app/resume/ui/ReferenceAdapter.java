/*
 * RecyclerView adapter for reference entries in the shared history row layout. The top line joins
 * the reference name to the company, and the second line shows the contact; each line is hidden
 * when its text is empty. Row tap and edit button open the reference editor, and the delete button
 * asks for confirmation before removing the entry.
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
import resume.overleaf.models3.Reference;

public final class ReferenceAdapter extends RecyclerView.Adapter {

    public final ArrayList<Reference> references;
    public final Context context;

    public ReferenceAdapter(ArrayList references, Activity context) {
        this.references = references;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return references.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReferenceHolder viewHolder = (ReferenceHolder) holder;
        String actualRole = "";

        String title;

        // getReferenceName and getCompany must not return null. "Ann" and "Acme" give
        // "Ann at Acme", and an empty company gives "Ann". An empty name with a company gives
        // " at Acme".
        if (!references.get(position).getReferenceName().equals("")) {
            actualRole = (references.get(position)).getReferenceName();
        } else {
            actualRole = "";
        }
        if (!references.get(position).getCompany().equals("")) {
            title = actualRole + " at " + (references.get(position)).getCompany();
        } else {
            title = actualRole;
        }


        // getContact must not return null; the date-range view is reused for the contact, and its
        // visibility is reset on each bind because holders are reused.
        if (references.get(position).getContact().isEmpty()) {
            viewHolder.binding.dateRangeView.setVisibility(View.GONE);
        } else {
            viewHolder.binding.dateRangeView.setVisibility(View.VISIBLE);
        }
        // title is empty only when both name and company are empty; a lone company still gives "
        // at Acme", which stays visible.
        if (title.isEmpty()) {
            viewHolder.binding.jobTitleView.setVisibility(View.GONE);
        } else {
            viewHolder.binding.jobTitleView.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.jobTitleView.setText(title);
        HistoryItemBinding binding = viewHolder.binding;
        binding.dateRangeView.setText(references.get(position).getContact());
        // Row tap and edit button use separate listener classes that open the same editor screen
        // with the bound position.
        viewHolder.itemView.setOnClickListener(new ReferenceEditRowListener(this, position));
        ReferenceEditItemListener editListener = new ReferenceEditItemListener(this, position);
        binding.editButton.setOnClickListener(editListener);
        ReferenceDeleteListener deleteListener = new ReferenceDeleteListener(this, position);
        binding.deleteButton.setOnClickListener(deleteListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HistoryItemBinding binding = HistoryItemBinding.inflate(inflater, parent);
        return new ReferenceHolder(binding);
    }

    public final class ReferenceHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public ReferenceHolder(HistoryItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
