/*
 * Handles a dialog button press with one of two actions chosen by kind, and casts the target to
 * match. Kind 0 rebuilds a device-auth dialog's content view and, if the dialog still holds a
 * login request, starts that login again. Every other kind closes the dialog and opens the system
 * app-details settings page for this app's package.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;

import resume.overleaf.activities.AddResumeActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    // Selects which click action onClick performs.
    public final int kind;
     public final Object target;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override 
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                DeviceAuthDialog authDialog = (DeviceAuthDialog)this.target;


                // If the dialog is null, setting the view is skipped, but the login can still
                // restart when a request is present.
                View viewInflate = authDialog.initializeContentView(false);
                Dialog dialog = authDialog.getDialog();
                if (dialog != null) {
                    dialog.setContentView(viewInflate);
                }
                LoginClient.Request request = authDialog.request;
                if (request != null) {
                    authDialog.startLogin(request);
                }


                break;


            default:
                AddResumeActivity activity = (AddResumeActivity)this.target;

                dialogInterface.dismiss();
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI tells the settings screen which app's details to show.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                break;
        }


    }
}
