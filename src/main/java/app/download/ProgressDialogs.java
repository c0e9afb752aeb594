/*
 * Keeps at most one progress dialog in static fields shared by every activity. showProgress
 * replaces any showing dialog with a new non-cancelable one, and dismissProgress closes it; both
 * do their work on the activity's UI thread.
 */
package app.download;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Manages progress dialog visibility and prevents duplicate instances.
 */
public final class ProgressDialogs {
    /**
     * Because these fields are static, the last dialog, and through it its activity, stay
     * referenced until dismissProgress clears them.
     */
    public static AlertDialog.Builder progressBuilder;
    public static AlertDialog progressDialog;

    public static void showProgress(final Activity activity) {
        try {
            // runOnUiThread runs the block at once when called on the UI thread, so its exceptions
            // then reach the catch below. When the block is posted from another thread, its
            // exceptions are not caught here.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A dialog that exists but is no longer showing is not dismissed; it is simply
                    // replaced below.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    progressBuilder = null;
                    progressBuilder = new AlertDialog.Builder(activity);
                    ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_progress, viewGroup, false);
                    progressBuilder.setView(dialogView);
                    BaseActivityScreen.applyStoredLanguage(activity);
                    progressBuilder.setCancelable(false);
                    progressDialog = progressBuilder.create();
                    progressDialog.show();
                }
            });
        } catch (Exception ignored) {
        }
    }

    public static void dismissProgress(final Activity activity) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }
}
