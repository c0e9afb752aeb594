package app.handlers;

import android.app.Activity;
import android.app.Dialog;

import app.resume.ui.PhraseAdapter;

/**
 * The pre-written phrase dialog's host: picking a sub-phrase appends it to the editor of activity
 * and closes dialog (see SubPhraseClickListener).
 */
public final class PhraseCallbacks implements PhraseAdapter.SubPhraseListener {
    /**
     * Both fields are public and final: set once here and readable by other classes.
     */
    public final Activity activity;
    public final Dialog dialog;

    public PhraseCallbacks(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
