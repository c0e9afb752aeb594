/*
 * Receives broadcasts and, when ResumeUtils reports no network, shows a retry dialog that cannot
 * be cancelled on the stored activity. Retry dismisses the dialog and runs the check again, which
 * shows a new dialog if the network is still down. It then calls connectionCallback.
 */
package resume.overleaf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.download.NetworkAvailabilityCallback;
import app.download.ResumeUtils;

import resume.overleaf.R;

public class NetworkChangeListener extends BroadcastReceiver {

    public NetworkAvailabilityCallback connectionCallback;
    public Activity activity;

    /**
     * With this constructor, activity and connectionCallback stay null.
     */
    public NetworkChangeListener() {
    }

    public NetworkChangeListener(NetworkAvailabilityCallback connectionCallback, Activity activity) {
        this.connectionCallback = connectionCallback;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Nothing happens while the network is available. Only the lost state is handled.
            if (!ResumeUtils.isNetworkAvailable(context)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = LayoutInflater.from(context).inflate(R.layout.no_internet_dialog_layout, null);
                builder.setView(view);
                LinearLayout btnRetry = view.findViewById(R.id.btnRetry);
                final AlertDialog dialog = builder.create();
                dialog.show();
                // Back presses and taps outside do not close the dialog.
                dialog.setCancelable(false);
                dialog.getWindow().setGravity(Gravity.CENTER);
                btnRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Re-checks before notifying, so connectionCallback runs even when the
                        // re-check shows another dialog.
                        onReceive(context, intent);
                        connectionCallback.onNetworkAvailable();
                    }
                });

            }
        } catch (Exception ex) {

        }

    }
}
