/*
 * Runs when a remote config task completes. On success it parses the "update" string into an
 * UpdateData and decides from it whether to show an update dialog. The dialog takes its title and
 * message from that data, and its buttons and cancelability from updateType.
 */
package resume.overleaf.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;

import app.download.ForceUpdateClickListener;
import app.download.UpdateClickListener;
import app.download.SimpleDismissListener;
import app.handlers2.ActivityFinishDialogListener;

import resume.overleaf.models3.UpdateData;

public final class UpdateCheckListener implements OnCompleteListener {
    public final Context context;

    public UpdateCheckListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Reads the value from the shared FirebaseRemoteConfig instance, not from the task
            // result.
            String stringValue = FirebaseRemoteConfig.getInstance().getString("update");
            UpdateData model = new GsonBuilder().create().fromJson(stringValue, new UpdateDataTypeToken().getType());
            // The remote value may be empty, which parses to no data
            if (model != null && model.versionCode > 5L) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(model.updateTitle);
                builder.setMessage(model.updateText);
                switch (model.updateType) {
                    // "force" offers UPDATE or EXIT, and a back press cannot dismiss the dialog.
                    case "force":
                        builder.setCancelable(false);
                        builder.setPositiveButton("UPDATE", new ForceUpdateClickListener(context));
                        builder.setNegativeButton("EXIT", new ActivityFinishDialogListener(context, 1));
                        break;
                    // "normal" also ignores a back press, but it offers CANCEL in place of EXIT.
                    case "normal":
                        builder.setCancelable(false);
                        builder.setPositiveButton("UPDATE", new UpdateClickListener(context));
                        builder.setNegativeButton("CANCEL", new SimpleDismissListener());
                        break;
                }
                // Any other updateType still shows the dialog with its title and message, but with
                // no buttons and with default cancelability.
                builder.show();
            }
        }
    }
}
