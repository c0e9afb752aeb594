package app.download;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import resume.overleaf.activities.PreviewActivity;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.models3.ResumeRespons;

/**
 * Opens the resume preview screen with the resume passed as JSON.
 */
public final class PreviewTask extends AsyncTask<Void, Void, Void> {

    public final Activity activity;
    public final String resumeId;
    public final ResumeRespons resume;
    /**
     * The only constructor sets this to true.
     */
    public boolean isFromQuestion = false;

    public PreviewTask(QuestionsActivity activity, String resumeId, ResumeRespons resume) {
        this.activity = activity;
        this.resumeId = resumeId;
        this.isFromQuestion = true;
        this.resume = resume;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // dismissProgress posts to the UI thread itself, so it can be called from this background
        // thread.
        ProgressDialogs.dismissProgress(activity);
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("Resume_id", resumeId);
        // Expects at least one resume detail whose details is a LinkedTreeMap; otherwise this
        // throws.
        String userName = String.valueOf(((LinkedTreeMap) resume.getResumeDetails().get(0).getDetails()).get("first_name"));
        // A missing first_name reads as "null" and, like the literal text "null", is sent as an
        // empty name.
        intent.putExtra("Resume_userName", userName.equals("null") ? "" : userName);
        intent.putExtra("isFromQuestion", isFromQuestion);
        // The whole response is sent as Gson JSON; the receiver must parse it back into the same
        // model.
        intent.putExtra("resume", new Gson().toJson(resume));
        intent.putExtra("Resume_name", resume.getResumeName());
        intent.putExtra("resume_type", resume.getResumeType());
        activity.startActivity(intent);
        return null;
    }

}
