/*
 * Lists a chip source's entries in a ListView and narrows them to those containing the typed text,
 * ignoring case. The filter publishes a new filteredItems list. getCount and getView then read
 * that list. getView maps each shown entry back to its position in source.items and uses that
 * position to read the display value and selection state from the SearchChipSource. It also uses
 * it to build the row's click handler.
 */
package com.syvetor.chipview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import chips.ChipClickListener;
import chips.ChipSource;
import chips.SearchChipSource;

import java.util.ArrayList;

import listeners.FilterListener;

import resume.overleaf.R;

public final class ChipAdapter extends ArrayAdapter<String> {
    public final ChipSource source;
    public final SelectionListener listener;
    /**
     * Starts as the same list object as source.items, so until a filter result is published the
     * adapter shows the source list directly.
     */
    public ArrayList<String> filteredItems;

    public ChipAdapter(Context context, ChipSource source, FilterListener listener) {
        // The resource ID -1 is never used, because getView builds every row itself.
        super(context, -1);
        this.filteredItems = new ArrayList<>();
        this.source = source;
        this.filteredItems = source.items;
        // A FilterListener is stored in a SelectionListener field, so FilterListener implements
        // that interface.
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        return filteredItems.size();
    }

    // Keeps the source items that contain the typed text, ignoring case
    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            public final FilterResults performFiltering(CharSequence constraint) {
                final FilterResults results = new FilterResults();

                // A null or empty constraint yields the whole source list, the same object, with
                // its size as count.
                if (constraint == null || constraint.length() == 0) {
                    results.values = source.items;
                    results.count = source.items.size();
                } else {
                    final ArrayList<String> newList = new ArrayList<>();
                    for (int i = 0; i < source.items.size(); i++) {
                        // Both sides are lowercased, so with items "Java", "JavaScript" and
                        // "Kotlin" the text "VA" keeps "Java" and "JavaScript".
                        if (source.items.get(i).toLowerCase().contains(constraint.toString().toLowerCase())) {
                            newList.add(source.items.get(i));
                        }
                    }

                    results.values = newList;
                    results.count = newList.size();
                }
                return results;
            }

            @Override
            public final void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list with the filter result and redraws, so getCount reflects
                // the new size.
                filteredItems = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // Safely access the array
        try {
            // indexOf finds the first equal entry, so duplicate items all map to the first one's
            // index.
            int index = source.items.indexOf(filteredItems.get(position));
            if (index != -1) {
                // source must be a SearchChipSource whose values list runs parallel to items; the
                // row shows the value, not the item text.
                SearchChipSource searchSource = (SearchChipSource) source;
                String value = searchSource.values.get(index);
                boolean isSelected = searchSource.selectedValues.contains(value);  // Check if the item is selected

                // Custom item view inflation
                View currentView = View.inflate(getContext(), R.layout.search, null);
                TextView textTitle = currentView.findViewById(R.id.textTitle);
                ImageView imgSelected = currentView.findViewById(R.id.imgSelected);

                // Set title
                textTitle.setText(value);

                // Set visibility of selected image based on selection
                imgSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);

                // Item click listener for selection logic
                currentView.setOnClickListener(new ChipClickListener(searchSource, imgSelected, index));
                return currentView;
            }
        } catch (Exception ignore) {
        }

        // Reached when the entry is not in source.items or when any exception was thrown above,
        // such as a failed cast.
        return null;
    }

    /**
     * Declares no methods; the adapter only stores a listener of this type.
     */
    public interface SelectionListener {
    }
}
