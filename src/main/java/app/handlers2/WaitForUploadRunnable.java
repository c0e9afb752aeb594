package app.handlers2;

import android.os.Handler;

import resume.overleaf.activities.AddResumeActivity;

/**
 * Checks whether loadStep == 2, then calls onResumeReady()
 * or re-posts itself one second later if not ready yet.
 */
public final class WaitForUploadRunnable implements Runnable {

    public final AddResumeActivity activity;

    public WaitForUploadRunnable(AddResumeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {

        if (activity.loadStep == 2) {
            // Reset to 0 before onResumeReady, so a later wait starts fresh.
            activity.loadStep = 0;
            activity.onResumeReady();
        } else {
            // Polls once a second until loadStep is 2. There is no retry limit.
            new Handler().postDelayed(new WaitForUploadRunnable(activity), 1000);
        }
    }
}
