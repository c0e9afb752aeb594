/*
 * Click handler that dismisses its dialog; it is the close control of the education delete
 * confirmation.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

public final class EducationCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public EducationCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
