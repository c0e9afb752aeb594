package resume.overleaf.activities;

import resume.overleaf.utils.AppUtils;

/**
 * Clears the stored resume list. UploadScreenshotCallback posts it to the UI thread.
 */
public final class UiRefreshRunnable implements Runnable {

    public final UploadScreenshotCallback callback;

    public UiRefreshRunnable(UploadScreenshotCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppUtils.saveClickEvents(this.callback.saveRunnable.listener.activity, null);
    }
}
