package app.download;

import android.content.Context;
import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public CancelClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Does the same as ConfirmClickListener; which button was pressed is not passed on.
        DialogActions.handleClick(context, dialog);
    }

}
