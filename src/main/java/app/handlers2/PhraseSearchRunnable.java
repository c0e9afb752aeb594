package app.handlers2;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import resume.overleaf.activities.AddResumeActivity;

/**
 * Only the first entry of items is used, and an empty array throws ArrayIndexOutOfBoundsException.
 * The activity is taken from the holder's outer instance.
 */
public final class PhraseSearchRunnable implements Runnable {
    public final SearchTextWatcher holder;
    public final String[] items;
    public final RecyclerView recyclerView;
    public final Dialog dialog;

    public PhraseSearchRunnable(SearchTextWatcher holder, String[] items, RecyclerView recyclerView, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        AddResumeActivity activity = this.holder.activity;
        String query = this.items[0];
        AddResumeActivity.showSuggestions(this.dialog, this.recyclerView, query, activity);
    }
}
