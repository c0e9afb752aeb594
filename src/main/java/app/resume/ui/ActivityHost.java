package app.resume.ui;

import android.app.Activity;

/** Hands the language list's adapter the LanguageActivity that records the picked row. */
public final class ActivityHost implements LanguageAdapter.LanguageListener {
    /**
     * Must be a LanguageActivity; the row click listener casts it without a check.
     */
    public final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }
}
