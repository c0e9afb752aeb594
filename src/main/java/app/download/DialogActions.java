package app.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The UPDATE button of the update dialog: opens the app's store page (web page if no store app).
 */
public final class DialogActions {
    public static void handleClick(Context context, DialogInterface dialog) {
        String packageName = context.getPackageName();
        try {
            // The market scheme opens the store app. With no app for it, ActivityNotFoundException
            // leads to the web page. The new-task flag lets this start from a non-Activity
            // context.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        dialog.dismiss();
    }
}
