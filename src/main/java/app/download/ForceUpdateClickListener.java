package app.download;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Keeps the context used to open the store page when the dialog's button is pressed.
 */
public final class ForceUpdateClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public ForceUpdateClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Does the same as UpdateClickListener; which button was pressed is not passed on.
        DialogActions.handleClick(context, dialog);
    }

}
