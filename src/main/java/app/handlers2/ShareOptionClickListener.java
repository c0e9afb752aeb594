/*
 * Handles the confirm tap in PreviewActivity's share dialog. resultHolder is a one-slot array
 * shared with the dialog's option listeners; ViewSwapClickListener, for one, writes the chosen
 * share type into slot 0. onClick dismisses the dialog and then reads that slot. "shareTypeLink"
 * shares a text link made from the stored share_url preference plus the resume id. Any other
 * value, null included, takes the PDF route, which shows an interstitial and leaves the export to
 * PdfExportCallback. Both routes log the same top or bottom click event and hide loading first.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import ec.AdManager;
import app.download.EventTracker;
import resume.overleaf.R;
import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.PreviewActivity;
import resume.overleaf.utils.AppUtils;

/**
 * Handles the share option click in the share dialog.
 */
public final class ShareOptionClickListener implements View.OnClickListener {

    public final PreviewActivity activity;
    public final Dialog dialog;
    /**
     * The slot is read only at click time, so the last option chosen before confirming wins.
     */
    public final String[] resultHolder;

    public ShareOptionClickListener(PreviewActivity activity, Dialog dialog, String[] resultHolder) {
        this.activity = activity;
        this.dialog = dialog;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        String shareType = resultHolder[0];

        // Objects.equals tolerates an empty slot, which then goes to the PDF branch.
        if (Objects.equals(shareType, "shareTypeLink")) {
            // shareButton 2 is logged as the top share button, every other mode as the bottom one.
            if (activity.shareButton == 2) {
                LanguageActivity.logClickEvent(activity, "select_preview_screen_share_top", "");
            } else {
                LanguageActivity.logClickEvent(activity, "select_preview_screen_share_bottom", "");
            }
            activity.hideLoading();
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Without a stored preference the fixed default is used, and the resume id is
                // appended with no separator.
                String shareBase = AppUtils.getStringPref(activity, "share_url", "https");
                share.putExtra(Intent.EXTRA_TEXT, shareBase + activity.resumeId);
                // A failure to open the chooser is swallowed, and the share event below is still
                // logged.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_title)));
            } catch (Exception ignored) {}
            EventTracker.logAnalyticsEvent(activity, "ShareResume", "preview_screen_share_link",
                    String.valueOf(System.currentTimeMillis()));
        } else {
            if (activity.shareButton == 2) {
                LanguageActivity.logClickEvent(activity, "select_preview_screen_share_top", "");
            } else {
                LanguageActivity.logClickEvent(activity, "select_preview_screen_share_bottom", "");
            }
            activity.hideLoading();
            // The callback keeps this listener so that later steps reach the same activity for the
            // download, progress and share.
            PdfExportCallback pdfCallback = new PdfExportCallback(this);
            String placementId = AppUtils.getStringPref(activity, "interstitial_fb_template_choose", "YOUR_PLACEMENT_ID");
            // PDF export itself is started by pdfCallback's onAdClosed, not here.
            AdManager.showInterstitialWithFallback(activity, activity, pdfCallback);
        }
    }
}
