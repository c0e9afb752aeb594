/*
 * Continues the bottom edit button's flow after its interstitial closes. In edit mode it opens
 * AddResumeActivity with the preview's resume and the static resume type. Every time, it sets the
 * refresh_flag preference, logs an analytics event stamped with the current time in milliseconds,
 * and finishes the preview activity.
 */
package resume.overleaf.activities;

import android.content.Intent;

import listeners.EditAdListener;

import app.download.EventTracker;

import resume.overleaf.utils.AppUtils;

/**
 * Same as the top edit callback but for the bottom button; a failed ad continues as a close.
 */
public final class BottomEditAdCallback implements EditAdListener {
    /**
     * Gives access to the preview activity, whose editMode and resume fields decide where
     * navigation goes.
     */
    public final BottomEditClickListener listener;

    public BottomEditAdCallback(BottomEditClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        if (listener.activity.editMode) {
            Intent intent = new Intent(listener.activity.getApplicationContext(), AddResumeActivity.class);
            intent.putExtra("type", "Edite");
            intent.putExtra("resume", listener.activity.resume);
            intent.putExtra("resume_type", AddResumeActivity.resumeType);
            listener.activity.startActivity(intent);
            listener.activity.finish();
        }
        AppUtils.putBooleanPref(listener.activity, "refresh_flag", Boolean.TRUE);

        EventTracker.logAnalyticsEvent(listener.activity,"PreviewResume", "click_on_edt_button_preview_screen", String.valueOf(System.currentTimeMillis()));
        listener.activity.finish();
    }
}
