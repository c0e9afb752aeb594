/*
 * Handles the confirm button of the download-name dialog on MainActivity. A non-empty name is
 * stored, the dialog closes, the click is logged and the export of the selected resume is
 * requested, then an interstitial is requested. The ad callbacks and the export share
 * MainActivity's adCompleted, adDismissed, waitingForAd and pendingDownload fields to decide what
 * to show once the ad closes.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ec.AdManager;
import validation.StringUtils;
import listeners.EditAdListener;
import app.download.LottieDialogFactory;
import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.MainActivity;
import resume.overleaf.utils.AppUtils;

public final class DownloadResumeClickListener implements View.OnClickListener {
    public final EditText nameInput;
    public final MainActivity mainActivity;
    public final Dialog dialog;

    public DownloadResumeClickListener(MainActivity mainActivity, EditText nameInput, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With an empty field only a toast appears; the dialog stays open and no export or ad
        // starts.
        if (StringUtils.isEmptyField(nameInput)) {
            Toast.makeText(mainActivity, "Please fill the file name", Toast.LENGTH_SHORT).show();
        } else {
            mainActivity.downloadFileName = nameInput.getText().toString().trim();
            dialog.dismiss();
            AppUtils.saveClickEvents(mainActivity, null);
            LanguageActivity.logClickEvent(mainActivity, "select_my_resume_download", "");
            // Export is requested before the interstitial is shown, and onAdClosed later branches
            // on whether waitingForAd is set at that moment.
            mainActivity.exportWithPermission(mainActivity.selectedResumeId);

            AppUtils.getStringPref(mainActivity, "interstitial_fb_download_resume", "YOUR_PLACEMENT_ID");
            AdManager.showInterstitialWithFallback(mainActivity, mainActivity, new EditAdListener() {
                @Override
                public void onAdShown() {
                    mainActivity.adCompleted = true;
                }

                @Override
                public void onAdClosed() {
                    mainActivity.adDismissed = true;
                    // If a download is waiting for the ad, the flags are reset before
                    // showPdfSnackbar so the next download starts clean.
                    if (mainActivity.waitingForAd) {
                        mainActivity.adDismissed = false;
                        mainActivity.adCompleted = false;
                        mainActivity.waitingForAd = false;
                        mainActivity.showPdfSnackbar(mainActivity.pendingDownload);
                    } else {
                        // Otherwise a progress animation is shown and kept in
                        // mainActivity.lottieDialog; setCancelable(false) stops the back key from
                        // closing it.
                        mainActivity.lottieDialog = LottieDialogFactory.createLottieDialog(mainActivity);
                        mainActivity.lottieDialog.setCancelable(false);
                        mainActivity.lottieDialog.show();
                    }
                }
            });
        }
    }
}
