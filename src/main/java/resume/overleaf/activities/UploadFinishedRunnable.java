package resume.overleaf.activities;

import resume.overleaf.utils.AppUtils;

/**
 * Posts the upload result back to the preview activity; it always passes null, so the server
 * response body never reaches the handler.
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
