/*
 * Share button of MainActivity's share dialog for the resume at index in ResumeCache.savedResumes.
 * It dismisses the dialog, logs the click and reads shareType[0]: "shareTypeLink" sends a text
 * link at once, any other value shows an interstitial. ShareResumeCallback starts the PDF download
 * when that ad closes, and its nested ShareFileCallback shows progress while downloading, then
 * offers the finished file through a FileProvider URI in a share chooser.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Objects;

import ec.AdManager;
import callbacks.ContentCallback;
import listeners.EditAdListener;
import app.download.EventTracker;
import app.download.ProgressDialogs;
import app.download.ResumeCache;
import resume.overleaf.R;
import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.MainActivity;
import resume.overleaf.utils.AppUtils;

public final class ShareResumeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final String[] shareType;
    public final int index;

    public ShareResumeClickListener(MainActivity activity, Dialog dialog, String[] shareType, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.shareType = shareType;
        this.index = index;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();

        AppUtils.saveClickEvents(activity, null);

        LanguageActivity.logClickEvent(activity, "select_my_resume_share", "");

        // Objects.equals also handles a null slot: null, "shareTypePdf" or any other text takes
        // the PDF path.
        if (Objects.equals(shareType[0], "shareTypeLink")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The link is the share_url preference followed directly by the resume ID with no
            // separator; if the preference is unset, the literal default is used.
            String link = new StringBuilder(AppUtils.getStringPref(activity, "share_url", "https"))
                    .append(ResumeCache.savedResumes.get(index).getResumeId())
                    .toString();
            shareIntent.putExtra(Intent.EXTRA_TEXT, link);
            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_title)));
            EventTracker.logAnalyticsEvent(activity, "ShareResume", "main_screen_share_link", String.valueOf(System.currentTimeMillis()));
        } else {
            // The callback keeps a reference to this listener so it can reach index and activity
            // after the ad.
            AdManager.showResumeInterstitial(
                    activity,
                    new ShareResumeCallback(this),
                    AppUtils.getStringPref(activity, "interstitial_fb_add_resume", "YOUR_PLACEMENT_ID")
            );
        }
    }

    /** Downloads the resume PDF once the interstitial is dismissed. */
    public static final class ShareResumeCallback implements EditAdListener {
        public final ShareResumeClickListener owner;
        public ShareResumeCallback(ShareResumeClickListener owner) { this.owner = owner; }

        @Override public void onAdShown() { /* no-op */ }

        @Override public void onAdClosed() {
            // Whole seconds since the epoch: 1700000000123 ms gives "1700000000". It is appended to
            // "Resume_" as the file name.
            String unixTime = Long.toString(System.currentTimeMillis() / 1000L);
            // The resume is looked up by index when the ad closes, not at click time.
            EventTracker.startDownload(
                    ResumeCache.savedResumes.get(owner.index).getResumeId(),
                    owner.activity,
                    "Resume_" + unixTime,
                    new ShareFileCallback(this)
            );
        }

        /** Shares the downloaded PDF file. */
        public static final class ShareFileCallback implements ContentCallback {
            public final ShareResumeCallback owner;
            public ShareFileCallback(ShareResumeCallback owner) { this.owner = owner; }

            @Override public void onDownloadFinished(String pdfPath) {
                EventTracker.logAnalyticsEvent(
                        owner.owner.activity,
                        "ShareResume",
                        "main_screen_share_pdf",
                        String.valueOf(System.currentTimeMillis())
                );
                // The progress dialog shown in onDownloadStarted is dismissed before the share is
                // attempted.
                ProgressDialogs.dismissProgress(owner.owner.activity);
                try {
                    Intent shareFileIntent = new Intent(Intent.ACTION_SEND);
                    // A missing file, or any exception from FileProvider or startActivity, ends
                    // silently with no chooser.
                    if (new File(pdfPath).exists()) {
                        File file = new File(pdfPath);
                        // The authority must match a FileProvider declared in the app manifest, or
                        // getUriForFile throws and the catch swallows it.
                        Uri uri = FileProvider.getUriForFile(owner.owner.activity, "resume.overleaf.provider", file);
                        shareFileIntent.setType("application/pdf");
                        shareFileIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        owner.owner.activity.startActivity(Intent.createChooser(shareFileIntent, "Share File"));
                    }
                } catch (Exception e) {
                    // no-op
                }
            }
            @Override public void onDownloadStarted() {
                // The progress dialog shows while the PDF downloads.
                ProgressDialogs.showProgress(owner.owner.activity);
            }
        }
    }
}
