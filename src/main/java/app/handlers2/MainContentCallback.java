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
     * pendingContent with contentLoaded set; otherwise it is shown at once and all three flags are
     * reset.
     */
    @Override
    public void showContent(String url) {
        MainActivity act = activity;
        if (act.loadingDialog != null && act.loadingDialog.isShowing()) {
            act.loadingDialog.dismiss();
        }
        act.contentLoaded = true;
        act.pendingContent = url;
        if (act.waitingForContent) {
            act.waitingForContent = false;
            act.loadingRequested = false;
            act.contentLoaded = false;
            act.displayContent(url);
        }
    }

    @Override
    public void showLoading() {
        MainActivity act = activity;
        if (act.loadingRequested) {
            // The dialog cannot be cancelled, so it stays until showContent dismisses it.
            act.loadingDialog = LottieDialogFactory.createLottieDialog(act);
            act.loadingDialog.setCancelable(false);
            act.loadingDialog.show();
        }
    }
}
