/*
 * Clears the stored click events on the UI thread once the screenshot upload gets a response,
 * reaching TemplateActivity through the callback and runnable chain.
 */
package resume.overleaf.activities;

import resume.overleaf.utils.AppUtils;

public final class ResetClickEventsRunnable implements Runnable {

    public final TemplateScreenshotCallback callback;

    public ResetClickEventsRunnable(TemplateScreenshotCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppUtils.saveClickEvents(this.callback.runnable.listener.activity, null);
    }
}
