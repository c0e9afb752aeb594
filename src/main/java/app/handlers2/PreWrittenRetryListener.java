package app.handlers2;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import resume.overleaf.activities.AddResumeActivity;

/**
 * For a failed request: searches the pre-written phrases again when the error dialog's button
 * is tapped.
 */
public final class PreWrittenRetryListener implements DialogInterface.OnClickListener {

    /**
     * Kept only for its activity, which is read when the button is tapped.
     */
    public final PreWrittenDialogCallback owner;
    public final String name;
    public final RecyclerView list;
    public final Dialog dialog;

    /**
     * name holds the phrase type from the callback and goes to getPreWrittenData as its type
     * argument.
     */
    public PreWrittenRetryListener(PreWrittenDialogCallback owner, String name, RecyclerView list, Dialog dialog) {
        this.owner = owner;
        this.name = name;
        this.list = list;
        this.dialog = dialog;
    }

    /**
     * The button index is ignored; the name, list and dialog captured at construction go to
     * getPreWrittenData with the owner's activity.
     */
    @Override
    public void onClick(DialogInterface d, int w) {
        AddResumeActivity act = owner.activity;
        AddResumeActivity.getPreWrittenData(this.dialog, this.list, this.name, act);
    }
}
