/*
 * Handles a click on a language row's radio button by making that row the one selected item and
 * recording its position in the hosting LanguageActivity.
 */
package app.resume.ui;

import android.view.View;

import java.util.ArrayList;

import language.LanguageItem;
import resume.overleaf.activities.LanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageAdapter.LanguageViewHolder holder;
    public final int position;

    public LanguageClickListener(LanguageAdapter adapter, LanguageAdapter.LanguageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<LanguageItem> items = this.adapter.items;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = false;
            this.holder.radioButton.setChecked(false);
        }
        // Every item was cleared in the loop above, so after this only the clicked position is
        // selected.
        items.get(this.position).selected = true;
        this.holder.radioButton.setChecked(true);
        ((LanguageActivity) ((ActivityHost) this.adapter.listener).activity).selectedIndex = this.position;
        // A full refresh rebinds every row so backgrounds and radio states follow the new flags.
        this.adapter.notifyDataSetChanged();
    }
}
