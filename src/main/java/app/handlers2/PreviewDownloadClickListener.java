/*
 * Confirm button of PreviewActivity's file-name dialog. A non-empty name is trimmed into
 * activity.fileName, the dialog closes and the click is logged under an event chosen by
 * buttonPosition. Loading UI is cleared, the download of activity.resumeId starts with a
 * PreviewDownloadCallback, and an interstitial is requested. The adCompleted, adDismissed and
 * pendingDownload fields on the activity are shared with the download path to decide what happens
 * when the ad closes.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ec.AdManager;
import validation.StringUtils;
import listeners.EditAdListener;
import app.download.EventTracker;
import app.download.ProgressDialogs;
import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.PreviewActivity;
import resume.overleaf.utils.AppUtils;

public final class PreviewDownloadClickListener implements View.OnClickListener {

    public final EditText nameInput;
    public final PreviewActivity activity;
    public final Dialog dialog;

    public PreviewDownloadClickListener(PreviewActivity activity,
                                        EditText nameInput,
                                        Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty field gives only a toast; the dialog stays open and no download starts.
        if (StringUtils.isEmptyField(nameInput)) {
            Toast.makeText(activity, "Please fill the file name", Toast.LENGTH_SHORT).show();
        } else {
            activity.fileName = nameInput.getText().toString().trim();
            dialog.dismiss();

            // buttonPosition 2 logs the bottom-button event; any other value, such as 1 or 0, logs
            // the top one.
            LanguageActivity.logClickEvent(
                    activity,
                    activity.buttonPosition == 2
                            ? "select_download_preview_screen_bottom"
                            : "select_download_preview_screen_top",
                    ""
            );

            // The screen's loading view and any progress dialog are cleared before the new
            // download is started.
            activity.hideLoading();
            ProgressDialogs.dismissProgress(activity);
            EventTracker.startDownload(
                    activity.resumeId,
                    activity,
                    activity.fileName,
                    new PreviewDownloadCallback(activity)
            );

            AppUtils.getStringPref(activity, "interstitial_fb_download_resume", "YOUR_PLACEMENT_ID");
            AdManager.showInterstitialWithFallback(activity, activity, new EditAdListener() {
                @Override
                public void onAdShown() {
                    // adCompleted records that the interstitial was actually displayed.
                    activity.adCompleted = true;
                }

                @Override
                public void onAdClosed() {
                    activity.adDismissed = true;
                    // With a pending download, the flags are reset, the rating dialog is posted
                    // and the stored format is downloaded. Otherwise showDownloadWait runs.
                    if (activity.pendingDownload) {
                        activity.adDismissed = false;
                        activity.adCompleted = false;
                        activity.pendingDownload = false;

                        // The try lets openFile still run if posting the rating dialog throws.
                        try {
                            activity.runOnUiThread(new RatingDialogRunnable(activity, activity));
                        } catch (Exception ignored) {
                        }

                        activity.openFile(activity.filePath);
                    } else {
                        PreviewActivity.showDownloadWait(activity);
                    }
                }
            });
        }
    }
}
