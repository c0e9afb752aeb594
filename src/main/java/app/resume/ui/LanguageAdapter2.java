package app.resume.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.HistoryItemBinding;
import resume.overleaf.models3.LanguageModel;

/**
 * Edits and deletes act directly on the list passed in, so the caller sees every change.
 */
public final class LanguageAdapter2 extends RecyclerView.Adapter<LanguageAdapter2.LanguageViewHolder> {
    public final ResumeDetailAdapter.ChangeListener callback;
    public final Context context;
    public final ArrayList<LanguageModel> languages;

    public final boolean showSubtitle;

    /**
     * The activity is kept as the context. The edit and delete listeners cast it to
     * AppCompatActivity and Activity.
     */
    public LanguageAdapter2(ArrayList<LanguageModel> languages, boolean showSubtitle, Activity activity, ResumeDetailAdapter.ChangeListener changeListener) {
        this.languages = languages;
        this.showSubtitle = showSubtitle;
        this.context = activity;
        this.callback = changeListener;
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder languageViewHolder, int i) {
        languageViewHolder.binding.jobTitleView.setText(this.languages.get(i).getLanguage());

        // Visibility 0 is VISIBLE and 8 is GONE, so without a subtitle the level row takes no
        // space.
        if (this.showSubtitle) {
            languageViewHolder.binding.dateRangeView.setText(this.languages.get(i).getLevel());
            languageViewHolder.binding.dateRangeView.setVisibility(0);
        } else {
            languageViewHolder.binding.dateRangeView.setVisibility(8);
        }

        // The listeners carry the bind-time index i. A notifyDataSetChanged after any list change
        // rebinds them with fresh indices.
        languageViewHolder.itemView.setOnClickListener(new LanguageItemClickListener(LanguageAdapter2.this, i));
        languageViewHolder.binding.editButton.setOnClickListener(new LanguageDialogClickListener(LanguageAdapter2.this, i));

        DeleteLanguageClickListener deleteLanguageClickListener = new DeleteLanguageClickListener(LanguageAdapter2.this, i);

            languageViewHolder.binding.deleteButton.setOnClickListener(deleteLanguageClickListener);

    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LanguageViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public LanguageViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.rootView);
            this.binding = historyItemBinding;
        }
    }
}
