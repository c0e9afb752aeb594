/*
 * On click, dismisses the dialog given to its constructor without reading or saving anything.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

public final class FileNameCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public FileNameCancelListener(Dialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
