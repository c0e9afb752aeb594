package resume.overleaf.activities;

import android.content.Intent;

import listeners.EditAdListener;

import app.download.EventTracker;

import resume.overleaf.utils.AppUtils;

/**
 * Runs once the interstitial started by the top edit button closes; a failed ad is reported as a
 * close (InterstitialAdCallback.onFailed), so it continues the same way.
 */
public final class TopEditAdCallback implements EditAdListener {
    public final TopEditClickListener listener;

    public TopEditAdCallback(TopEditClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        // In edit mode, reopen the editor with the current resume before closing the preview.
        if (listener.activity.editMode) {
            Intent intent = new Intent(listener.activity.getApplicationContext(), AddResumeActivity.class);
            intent.putExtra("type", "Edite");
            intent.putExtra("resume", listener.activity.resume);
            intent.putExtra("resume_type", AddResumeActivity.resumeType);
            listener.activity.startActivity(intent);
            listener.activity.finish();
        }
        // Set in every case, so the previous screen reloads after the preview finishes.
        AppUtils.putBooleanPref(listener.activity, "refresh_flag", Boolean.TRUE);

        EventTracker.logAnalyticsEvent(listener.activity,"PreviewResume", "click_on_edt_button_preview_screen", String.valueOf(System.currentTimeMillis()));
        // Reached after the edit-mode branch too, so finish may be called twice; repeated calls
        // are harmless.
        listener.activity.finish();
    }
}
