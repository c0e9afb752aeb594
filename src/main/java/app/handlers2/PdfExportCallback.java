/*
 * Starts the PDF download once the interstitial closes. It passes the preview's resume id, a
 * generated file name and a FileReadyCallback that shares the result.
 */
package app.handlers2;

import listeners.EditAdListener;
import app.download.EventTracker;
import resume.overleaf.activities.PreviewActivity;

/**
 * Ad callback that starts the PDF export and share.
 */
public final class PdfExportCallback implements EditAdListener {

    public final ShareOptionClickListener shareListener;

    public PdfExportCallback(ShareOptionClickListener listener) {
        this.shareListener = listener;
    }

    @Override
    public void onAdClosed() {
        long ts = System.currentTimeMillis();
        long epoch = ts / 1000;
        String timeStr = Long.toString(epoch);
        // The name uses whole seconds, so 1700000000123 ms gives Resume_1700000000, and two
        // exports within one second get the same name.
        String resumeName = "Resume_" + timeStr;

        PreviewActivity act = shareListener.activity;
        EventTracker.startDownload(act.resumeId, act, resumeName, new FileReadyCallback(this));
    }

    @Override
    public void onAdShown() {
        // No-op
    }
}
