package app.resume.ui;

/**
 * Holds the adapter, the holder and the source for a suggestion click. It only stores them and
 * adds no handling of its own.
 */
public final class LanguageDialogCallback implements SkillSuggestionAdapter.SkillSelectionHost {
    public final ResumeDetailAdapter.DetailViewHolder callback;

    public final ResumeDetailAdapter dialog;

    public final androidx.recyclerview.widget.ItemTouchHelper source;

    public LanguageDialogCallback(ResumeDetailAdapter.DetailViewHolder callback, androidx.recyclerview.widget.ItemTouchHelper source, ResumeDetailAdapter dialog) {
        this.callback = callback;
        this.source = source;
        this.dialog = dialog;
    }
}
