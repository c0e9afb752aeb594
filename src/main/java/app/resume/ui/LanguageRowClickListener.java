/*
 * Handles a tap on a language row by making the tapped item the only selected one in the adapter's
 * list. It then records that index on the LanguageActivity and redraws the list.
 */
package app.resume.ui;

import android.view.View;

import resume.overleaf.activities.LanguageActivity;

public final class LanguageRowClickListener implements View.OnClickListener {
    public final LanguageAdapter.LanguageViewHolder holder;
    public final int position;
    public final LanguageAdapter adapter;

    public LanguageRowClickListener(LanguageAdapter adapter, LanguageAdapter.LanguageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public final void onClick(View view) {
        int i = 0;
        // Clear every selection, then mark the tapped language and report it to the activity
        while (true) {
            LanguageAdapter languageAdapter = this.adapter;
            if (i < languageAdapter.items.size()) {
                languageAdapter.items.get(i).selected = false;
                this.holder.radioButton.setChecked(false);
                i++;
            } else {
                // Runs once the loop has passed the last index, so exactly one item ends up
                // selected.
                languageAdapter.items.get(this.position).selected = true;
                this.holder.radioButton.setChecked(true);
                // The adapter's listener must be an ActivityHost whose activity is a
                // LanguageActivity, or these casts throw ClassCastException.
                LanguageActivity languageActivity = (LanguageActivity) ((ActivityHost) languageAdapter.listener).activity;
                languageActivity.selectedIndex = this.position;
                // Rebinds every row after the flags change.
                languageAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
