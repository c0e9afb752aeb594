package resume.overleaf.activities;

import resume.overleaf.utils.AppUtils;

/**
 * Clears the stored click-event list once the screenshot upload gets a response.
 */
public final class ResetScreenshotRunnable implements Runnable {

    public final CreateGuestCallback callback;

    public ResetScreenshotRunnable(CreateGuestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppUtils.saveClickEvents(this.callback.runnable.listener.activity, null);
    }
}
