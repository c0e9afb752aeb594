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

    public final PreWrittenDialogCallback owner;
    public final String type;
    public final RecyclerView recyclerView;
    public final Dialog dialog;

    public PreWrittenRetryListener(PreWrittenDialogCallback owner, String type, RecyclerView recyclerView, Dialog dialog) {
        this.owner = owner;
        this.type = type;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
    }

    /**
     * The button index is ignored; the search type, list and dialog captured at construction go to
     * getPreWrittenData with the owner's activity.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AddResumeActivity.getPreWrittenData(this.dialog, this.recyclerView, this.type, owner.activity);
    }
}
