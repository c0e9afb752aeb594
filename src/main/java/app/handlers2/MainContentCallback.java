package app.handlers2;

import callbacks.ContentCallback;
import app.download.LottieDialogFactory;
import resume.overleaf.activities.MainActivity;

/**
 * Callback for content loading in MainActivity.
 */
public final class MainContentCallback implements ContentCallback {

    public final MainActivity activity;

    public MainContentCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If content arrives before the activity is waiting for it, the URL is parked in
     * pendingDownload with waitingForAd set; otherwise it is shown at once and all three flags are
     * reset.
     */
    @Override
    public void onDownloadFinished(String url) {
        MainActivity act = activity;
        if (act.lottieDialog != null && act.lottieDialog.isShowing()) {
            act.lottieDialog.dismiss();
        }
        act.waitingForAd = true;
        act.pendingDownload = url;
        if (act.adDismissed) {
            act.adDismissed = false;
            act.adCompleted = false;
            act.waitingForAd = false;
            act.showPdfSnackbar(url);
        }
    }

    @Override
    public void onDownloadStarted() {
        MainActivity act = activity;
        if (act.adCompleted) {
            // The dialog cannot be cancelled, so it stays until onDownloadFinished dismisses it.
            act.lottieDialog = LottieDialogFactory.createLottieDialog(act);
            act.lottieDialog.setCancelable(false);
            act.lottieDialog.show();
        }
    }
}
