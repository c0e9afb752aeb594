package app.handlers2;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import resume.overleaf.activities.AddResumeActivity;

/**
 * Only the first entry of searchTerms is used, and an empty array throws ArrayIndexOutOfBoundsException.
 * The activity is taken from the watcher.
 */
public final class PhraseSearchRunnable implements Runnable {
    public final SearchTextWatcher watcher;
    public final String[] searchTerms;
    public final RecyclerView recyclerView;
    public final Dialog dialog;

    /**
     * The array is kept by reference, so a change to its first entry before run is what gets
     * searched.
     */
    public PhraseSearchRunnable(SearchTextWatcher watcher, String[] searchTerms, RecyclerView recyclerView, Dialog dialog) {
        this.watcher = watcher;
        this.searchTerms = searchTerms;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        AddResumeActivity activity = this.watcher.activity;
        String query = this.searchTerms[0];
        // showSuggestions is static; everything it gets is read when run executes, not at
        // construction.
        AddResumeActivity.showSuggestions(this.dialog, this.recyclerView, query, activity);
    }
}
