package ec;

import android.app.Activity;

import callbacks.AdCallback;
import listeners.EditAdListener;

import app.download.ProgressDialogs;

/**
 * On failure or close, dismisses the activity's progress dialog before the target is told, so the
 * dialog is gone when onAdClosed() runs.
 */
public final class ActivityAdCallback implements AdCallback {
    public final EditAdListener target;
    public final boolean autoDismiss;
    public final Activity activity;

    public ActivityAdCallback(EditAdListener targetCallback, Activity activity) {
        target = targetCallback;
        autoDismiss = false;
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        if (!autoDismiss)
            ProgressDialogs.dismissProgress(activity);

        target.onAdClosed();
    }

    @Override
    public void onClosed() {
        if (!autoDismiss)
            ProgressDialogs.dismissProgress(activity);

        target.onAdClosed();
    }

    @Override
    public void loadAd() {
        target.onAdShown();
    }
}
