package app.resume.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.download.SectionItemSheet;

/**
 * Opens the language edit dialog for a single row. The row index is captured when the listener is
 * built.
 */
public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageSectionAdapter adapter;

    public final int position;

    public LanguageItemClickListener(LanguageSectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is handed the adapter's change listener plus the index, so edits apply to
        // that entry.
        SectionItemSheet sheet = SectionItemSheet.newInstance("EditLanguage", this.position, adapter.changeListener);
        // The dialog is stored in a static field so other code can reach it while it is open.
        ResumeDetailAdapter.itemSheet = sheet;
        // Casts the context to AppCompatActivity. The adapter must be built with such an activity
        // or this throws.
        sheet.show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "language_dialog_fragment");
    }
}
