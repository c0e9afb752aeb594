package app.resume.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.download.SectionItemSheet;

/**
 * Opens the language edit dialog for a single row. The row index is captured when the listener is
 * built.
 */
public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageAdapter2 owner;

    public final int position;

    public LanguageItemClickListener(LanguageAdapter2 languageAdapter, int num) {
        this.owner = languageAdapter;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter2 languageAdapter = this.owner;
        // The dialog is handed the adapter's change listener plus the index, so edits apply to
        // that entry.
        SectionItemSheet newInstance = SectionItemSheet.newInstance("EditLanguage", this.position, languageAdapter.callback);
        // The dialog is stored in a static field so other code can reach it while it is open.
        ResumeDetailAdapter.resumeSession = newInstance;
        // Casts the context to AppCompatActivity. The adapter must be built with such an activity
        // or this throws.
        newInstance.show(((AppCompatActivity) languageAdapter.context).getSupportFragmentManager(), "language_dialog_fragment");
    }
}
