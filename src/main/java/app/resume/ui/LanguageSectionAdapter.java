/*
 * Shows each language of a resume as a row with its name, an optional level line, and edit and
 * delete buttons. The adapter keeps the caller's list itself rather than a copy, so rows follow
 * that list's current contents. Each bind hands the row and its buttons new listeners that carry
 * this adapter and the row's position.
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
import resume.overleaf.models3.LanguageModel;

public final class LanguageSectionAdapter extends RecyclerView.Adapter<LanguageSectionAdapter.LanguageViewHolder> {
    public final ResumeDetailAdapter.ChangeListener changeListener;
    public final Context context;
    public final ArrayList<LanguageModel> languages;

    /**
     * When false, every row hides its level line and shows only the language name.
     */
    public final boolean showLevel;

    public LanguageSectionAdapter(ArrayList<LanguageModel> languages, boolean showLevel, Activity activity, ResumeDetailAdapter.ChangeListener changeListener) {
        this.languages = languages;
        this.showLevel = showLevel;
        this.context = activity;
        this.changeListener = changeListener;
    }

    @Override
    public final int getItemCount() {
        // One row per language, so an empty list shows no rows.
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder holder, int position) {
        // The history-item layout is reused here: its job-title view holds the language name and
        // its date-range view holds the level.
        holder.binding.jobTitleView.setText(this.languages.get(position).getLanguage());

        // Without the level shown, the level row takes no space.
        if (this.showLevel) {
            holder.binding.dateRangeView.setText(this.languages.get(position).getLevel());
            holder.binding.dateRangeView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a recycled row that showed a level before takes no
            // space for it now.
            holder.binding.dateRangeView.setVisibility(View.GONE);
        }

        // The listeners carry the bind-time position. A notifyDataSetChanged after any list change
        // rebinds them with fresh indices.
        holder.itemView.setOnClickListener(new LanguageItemClickListener(LanguageSectionAdapter.this, position));
        holder.binding.editButton.setOnClickListener(new LanguageDialogClickListener(LanguageSectionAdapter.this, position));

        holder.binding.deleteButton.setOnClickListener(new DeleteLanguageClickListener(LanguageSectionAdapter.this, position));
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same history-item layout, so viewType is ignored.
        return new LanguageViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    /**
     * Keeps the binding, so each bind reaches the row's views without looking them up.
     */
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public LanguageViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.rootView);
            this.binding = historyItemBinding;
        }
    }
}
