/*
 * Dialog button listener that passes its stored context and the dialog to
 * DialogActions.handleClick; which button was pressed is not passed on.
 */
package app.download;

import android.content.Context;
import android.content.DialogInterface;

public final class UpdateClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public UpdateClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogActions.handleClick(context, dialog);
    }

}
