package app.handlers2;

import android.content.DialogInterface;

import resume.overleaf.activities.AddResumeActivity;

/**
 * Retries the request when the error dialog button is tapped.
 */
public final class RetryResumeFailureListener implements DialogInterface.OnClickListener {

    /**
     * Read only for its activity, and only when the button is tapped.
     */
    public final PreWrittenCallback parent;
    public final String resumeType;

    /**
     * resumeType is fixed here, so every retry reloads the same type.
     */
    public RetryResumeFailureListener(PreWrittenCallback parent, String resumeType) {
        this.parent = parent;
        this.resumeType = resumeType;
    }

    /**
     * The button index is ignored; any click reloads the phrases with the parent's activity
     * and the type captured at construction.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddResumeActivity.reloadPhrases(parent.activity, resumeType);
    }
}
