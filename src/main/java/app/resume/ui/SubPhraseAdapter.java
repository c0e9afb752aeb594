/*
 * RecyclerView adapter that shows a filterable list of sub-phrase texts. The visible rows come
 * from filtered, which is replaced each time a filter result is published. An empty query gives
 * the full subPhrases list; any other query gives a new list of case-insensitive substring matches
 * gathered from every Phrase in phrases. Binding sets each row's text and attaches a
 * SubPhraseClickListener, which looks up its row in filtered when clicked.
 */
package app.resume.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.phrases.SubPhraseItemBinding;
import app.binding.ViewFinder;
import resume.overleaf.R;
import resume.overleaf.models3.Phrase;
import resume.overleaf.models3.SubPhrase;

public final class SubPhraseAdapter extends RecyclerView.Adapter<SubPhraseAdapter.SubPhraseViewHolder> implements Filterable {
    public final PhraseAdapter.SubPhraseListener host;
    public final ArrayList<Phrase> phrases;
    public final ArrayList<SubPhrase> subPhrases;
    /**
     * Not final: publishResults swaps in each new result list, and rows, item count and click
     * lookups all read this field.
     */
    public ArrayList<SubPhrase> filtered;

    public final class SubPhraseViewHolder extends RecyclerView.ViewHolder {
        public final SubPhraseItemBinding binding;
        public SubPhraseViewHolder(SubPhraseItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * filtered is held by reference; an empty query returns the full subPhrases list.
     */
    public SubPhraseAdapter(ArrayList<SubPhrase> subPhrases, ArrayList<SubPhrase> filtered, PhraseAdapter.SubPhraseListener host, ArrayList<Phrase> phrases) {
        this.filtered = filtered; this.subPhrases = subPhrases; this.host = host; this.phrases = phrases;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence charSequence) {
                Filter.FilterResults results = new Filter.FilterResults();
                // equals is called on the query object itself, so only an empty String takes the
                // full-list path. Any other query runs the search, where an empty needle would
                // match every sub-phrase.
                boolean emptyQuery = charSequence.equals("");
                int filteredCount;
                Object filteredValues;
                if (emptyQuery) {
                    filteredCount = subPhrases.size();
                    filteredValues = subPhrases;
                } else {
                    ArrayList<SubPhrase> list = new ArrayList<>();
                    // The search walks every Phrase's own sub-phrase list, not the subPhrases
                    // field. Both sides are lower-cased, so the query "lead" matches "Team
                    // Leadership".
                    for (int i = 0; i < phrases.size(); i++) {
                        for (int j = 0; j < phrases.get(i).getSubPhrases().size(); j++) {
                            if (phrases.get(i).getSubPhrases().get(j).getValue().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                list.add(phrases.get(i).getSubPhrases().get(j));
                            }
                        }
                    }
                    filteredCount = list.size();
                    filteredValues = list;
                }
                results.count = filteredCount;
                results.values = filteredValues;
                return results;
            }

            @Override
            @SuppressWarnings(value={"unchecked", "rawtypes"})
            public void publishResults(CharSequence charSequence, Filter.FilterResults results) {
                // After a search the adapter no longer shares the list passed in as filtered;
                // after an empty query it shares subPhrases.
                filtered = (ArrayList<SubPhrase>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // The row count follows the current filter result, not the full list.
        return filtered.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SubPhraseViewHolder holder, int position) {
        holder.binding.subTitleView.setText(filtered.get(position).getValue());
        // The listener gets only the position and reads filtered again when clicked.
        holder.itemView.setOnClickListener(new SubPhraseClickListener(this, position));
    }

    @NonNull
    @Override
    public SubPhraseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_pre_written, parent, false);
        int subTxtId = R.id.txtSubTitle;
        AppCompatTextView subTxt = (AppCompatTextView) ViewFinder.findChildViewById(subTxtId, root);
        // A layout without the text view fails at once with a NullPointerException that names the
        // missing resource id.
        if (!(subTxt == null)) {
            SubPhraseItemBinding binding = new SubPhraseItemBinding(root, subTxt);
            return new SubPhraseViewHolder(binding);
        } else {
            String resName = root.getResources().getResourceName(subTxtId);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }
}
