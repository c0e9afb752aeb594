/*
 * activity.saveRequested is the handshake with the editor: once set, one run consumes it, builds a
 * PreviewActivity intent from activity.resumeResponse and ends with finishSave. Both branches take
 * first_name from the first resume-detail map, put the whole response body as Gson JSON in the
 * "resume" extra, and copy the response's resume ID into activity.resumeId before starting the
 * preview.
 */
package app.handlers2;

import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import app.download.EventTracker;
import app.download.ResumeCache;
import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.PreviewActivity;
import resume.overleaf.models3.ResumeRespons;

/**
 * Polls once a second, while the editor lives, until a save is requested, then opens the preview
 * for the saved resume and finishes the save.
 */
public final class ResumeSaveWaitRunnable implements Runnable {

    public final AddResumeActivity activity;

    public ResumeSaveWaitRunnable(AddResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.saveRequested) {
            // Cleared first so the same request is handled only once.
            activity.saveRequested = false;

            // The branch depends on whether the static resumeId is the string "0"; only that
            // branch checks the response status.
            if (AddResumeActivity.resumeId.equals("0")) {
                ResumeRespons response = activity.resumeResponse.body();
                EventTracker.incrementRateCount(activity);
                // Either test is enough: code 201 with message "OK" opens the preview, while code
                // 500 with "Internal Server Error" opens nothing, though finishSave still runs.
                if (activity.resumeResponse.message().contains("OK") || activity.resumeResponse.code() == 200) {
                    ResumeCache.isSynced = true;
                    activity.resumeId = response.getResumeId();
                    Intent intent = new Intent(activity, PreviewActivity.class);
                    intent.putExtra("Resume_id", activity.resumeId);

                    // details is read as a Gson LinkedTreeMap; get(0) needs at least one
                    // resume-detail entry.
                    LinkedTreeMap<?, ?> details = (LinkedTreeMap<?, ?>) response.getResumeDetails().get(0).getDetails();
                    String userName = String.valueOf(details.get("first_name"));
                    // A missing name reads as "null" and, like the literal text "null", becomes an
                    // empty user name.
                    if (userName.equals("null")) {
                        userName = "";
                    }
                    intent.putExtra("Resume_userName", userName);

                    intent.putExtra("isFromQuestion", false);
                    intent.putExtra("resume", new Gson().toJson(response));
                    intent.putExtra("Resume_name", response.getResumeName());
                    intent.putExtra("resume_type", response.getResumeType());
                    activity.startActivity(intent);
                }
            } else {
                // This branch sets isSynced and opens the preview without checking the response
                // code, so it needs a non-null body().
                ResumeCache.isSynced = true;
                activity.resumeId = activity.resumeResponse.body().getResumeId();
                Intent intent = new Intent(activity.getApplicationContext(), PreviewActivity.class);
                intent.putExtra("Resume_id", activity.resumeId);
                intent.putExtra("isFromQuestion", false);
                intent.putExtra("resume", new Gson().toJson(activity.resumeResponse.body()));

                LinkedTreeMap<?, ?> details = (LinkedTreeMap<?, ?>) activity.resumeResponse.body().getResumeDetails().get(0).getDetails();
                String userName = String.valueOf(details.get("first_name"));
                if (userName.equals("null")) {
                    userName = "";
                }

                intent.putExtra("Resume_name", activity.resumeResponse.body().getResumeName());
                intent.putExtra("Resume_userName", userName);
                intent.putExtra("resume_type", activity.resumeResponse.body().getResumeType());
                activity.startActivity(intent);
            }

            // Runs after both branches, including when the "0" branch saw a failed response.
            activity.finishSave();
        } else if (!activity.isDestroyed()) {
            // new Handler() posts to the looper of the thread running this. A save that failed
            // leaves saveRequested false, so polling stops once the editor is destroyed.
            new Handler().postDelayed(new ResumeSaveWaitRunnable(activity), 1000);
        }
    }
}
