package app.resume.ui;

/**
 * Holds the adapter, the holder and the source for a suggestion click. It only stores them and
 * adds no handling of its own.
 */
public final class LanguageDialogCallback implements SuggestionAdapter.OnSuggestionClickListener {
    public final ResumeDetailAdapter callback;

    public final ResumeDetailAdapter.DetailViewHolder dialog;

    public final androidx.recyclerview.widget.n_2 source;

    public LanguageDialogCallback(ResumeDetailAdapter callback, androidx.recyclerview.widget.n_2 source, ResumeDetailAdapter.DetailViewHolder dialog) {
        this.callback = callback;
        this.source = source;
        this.dialog = dialog;
    }
}
