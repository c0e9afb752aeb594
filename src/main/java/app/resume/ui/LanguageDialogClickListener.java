package app.resume.ui;

import android.view.View;

import app.download.SectionItemSheet;

/**
 * Opens the edit dialog for the language at the row's bind-time position.
 */
public final class LanguageDialogClickListener implements View.OnClickListener {
    public final LanguageAdapter2 adapter;
    public final int position;

    public LanguageDialogClickListener(LanguageAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Integer position = this.position;
        // The session is kept in a static field of ResumeDetailAdapter, and the context must be an
        // AppCompatActivity or the cast throws.
        LanguageAdapter2 adapter = this.adapter;
        (ResumeDetailAdapter.resumeSession = SectionItemSheet.newInstance("EditLanguage" ,  position , adapter.callback)).show(((androidx.appcompat.app.AppCompatActivity) adapter.context).getSupportFragmentManager(), "language_dialog_fragment");
    }
}
