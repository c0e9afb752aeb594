/*
 * Filters the adapter's full answer list by a case-insensitive substring match and publishes the
 * matches back into the adapter.
 */
package app.answers;

import android.widget.Filter;

import java.util.ArrayList;

import resume.overleaf.models3.AnswersType;

public final class AnswersFilter extends Filter {
    private final AnswersAdapter adapter;

    public AnswersFilter(AnswersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        // Only a String equal to "" takes this branch and reuses the full list itself. Any other
        // empty CharSequence falls through, and since every text contains "" it yields a copy of
        // all answers.
        if (constraint.equals("")) {
            results.count = this.adapter.allAnswers.size();
            results.values = this.adapter.allAnswers;
        } else {
            ArrayList<AnswersType> filtered = new ArrayList<>();
            for (int i = 0; i < this.adapter.allAnswers.size(); i++) {
                // Example: the constraint "DEV" matches "Android Developer" because both sides are
                // lowercased.
                if (this.adapter.allAnswers.get(i).getAnswerType().toLowerCase()
                        .contains(constraint.toString().toLowerCase())) {
                    filtered.add(this.adapter.allAnswers.get(i));
                }
            }
            results.count = filtered.size();
            results.values = filtered;
        }

        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        this.adapter.filteredAnswers = (ArrayList<AnswersType>) results.values;
        this.adapter.listener.onFilterResult();
        this.adapter.notifyDataSetChanged();
    }
}
