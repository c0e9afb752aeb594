package resume.overleaf.activities;

import resume.overleaf.utils.AppUtils;

/**
 * Clears the stored click-event list once the preview screenshot upload gets a response.
 */
public final class UploadFinishedRunnable implements Runnable {
    public final UploadCallback uploadCallback;

    public UploadFinishedRunnable(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void run() {
        AppUtils.saveClickEvents(uploadCallback.imageUploadTask.viewCaptureListener.activity, null);
    }
}
