package app.resume.ui;

import android.view.View;

import app.download.SectionItemSheet;

/**
 * Opens the edit dialog for the language at the row's bind-time position.
 */
public final class LanguageDialogClickListener implements View.OnClickListener {
    public final LanguageSectionAdapter adapter;
    public final int position;

    public LanguageDialogClickListener(LanguageSectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is kept in a static field of ResumeDetailAdapter, and the context must be an
        // AppCompatActivity or the cast throws.
        (ResumeDetailAdapter.itemSheet = SectionItemSheet.newInstance("EditLanguage" ,  position , adapter.changeListener)).show(((androidx.appcompat.app.AppCompatActivity) adapter.context).getSupportFragmentManager(), "language_dialog_fragment");
    }
}
