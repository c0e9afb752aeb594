package resume.overleaf.activities;

import resume.overleaf.utils.AppUtils;

/**
 * Clears the stored click-event list. UploadScreenshotCallback posts it to the UI thread.
 */
public final class ClearClickEventsRunnable implements Runnable {

    public final UploadScreenshotCallback callback;

    public ClearClickEventsRunnable(UploadScreenshotCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Passing null as the list clears every stored event; the activity is reached through the
        // callback's runnable and its listener.
        AppUtils.saveClickEvents(this.callback.saveRunnable.listener.activity, null);
    }
}
