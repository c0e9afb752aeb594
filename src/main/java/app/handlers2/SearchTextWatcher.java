/*
 * Debounces typing in the editor's search dialog. Each edit writes the current text into the
 * one-element searchTerms array and restarts a one-second Timer; only when typing pauses for a
 * full second does a PhraseSearchRunnable run on the main thread with that array, the RecyclerView
 * and the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Timer;
import java.util.TimerTask;

import resume.overleaf.activities.AddResumeActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final AddResumeActivity activity;
    public final RecyclerView recyclerView;
    public final Dialog dialog;
    public Timer debounceTimer;
    public final String[] searchTerms;

    public SearchTextWatcher(AddResumeActivity activity,
                             String[] searchTerms,
                             RecyclerView recyclerView,
                             Dialog dialog) {
        this.activity = activity;
        this.searchTerms = searchTerms;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
        this.debounceTimer = new Timer();
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        // onTextChanged fires before afterTextChanged for the same edit, so the slot already holds
        // the new text when the timer is scheduled.
        searchTerms[0] = str;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // restart debounce timer
        debounceTimer.cancel();
        // A cancelled Timer accepts no new tasks, so a new one is needed; edits at 0, 400 and 700
        // ms leave one search, at 1700 ms.
        debounceTimer = new Timer();
        debounceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // hop onto UI thread
                ContextCompat.getMainExecutor(activity).execute(
                        new PhraseSearchRunnable(SearchTextWatcher.this,
                                searchTerms,
                                recyclerView,
                                dialog)
                );
            }
        }, 1000);
    }
}
