package resume.overleaf.activities;

/** Hands the preview screen to PreviewDialogListener, which applies the template switch on it. */
public final class PreviewDialogOwner {
    /**
     * Set once in the constructor; the holder never changes which screen it points to.
     */
    public final PreviewActivity activity;

    public PreviewDialogOwner(PreviewActivity activity) {
        this.activity = activity;
    }
}
