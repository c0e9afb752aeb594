/*
 * Download callback for the preview screen that coordinates with ad flags kept on PreviewActivity.
 * A start shows the download-wait message only when adCompleted is set. A finish closes any
 * visible loading dialog, stores the path and marks the download pending; if adDismissed is
 * already set, it resets all three flags, queues the rating dialog and opens the file.
 */
package app.handlers2;

import android.app.Dialog;

import callbacks.ContentCallback;
import resume.overleaf.activities.PreviewActivity;

// Stores the finished file and opens it right away when the user already asked for it.
public final class PreviewDownloadCallback implements ContentCallback {
    public final PreviewActivity activity;

    public PreviewDownloadCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadFinished(String filePath) {
        PreviewActivity activity = this.activity;
        Dialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // When adDismissed is false, pendingDownload and filePath stay set and nothing is opened
        // here.
        activity.pendingDownload = true;
        activity.filePath = filePath;
        if (activity.adDismissed) {
            activity.adDismissed = false;
            activity.adCompleted = false;
            activity.pendingDownload = false;
            // Any exception from posting the rating dialog is swallowed, so the file still opens.
            try {
                activity.runOnUiThread(new RatingDialogRunnable(activity, activity));
            } catch (Exception e) {
            }
            activity.openFile(filePath);
        }
    }

    @Override
    public void onDownloadStarted() {
        PreviewActivity activity = this.activity;
        if (activity.adCompleted) {
            PreviewActivity.showDownloadWait(activity);
        }
    }
}
