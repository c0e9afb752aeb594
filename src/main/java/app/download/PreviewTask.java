package app.download;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import resume.overleaf.activities.PreviewActivity;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.models3.ResumeDetail;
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

    public PreviewTask(QuestionsActivity q, String resumeId, ResumeRespons response) {
        this.activity = q;
        this.resumeId = resumeId;
        this.isFromQuestion = true;
        this.resume = response;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Activity a = activity;
        // dismissProgress posts to the UI thread itself, so it can be called from this background
        // thread.
        ProgressDialogs.dismissProgress(a);
        Intent intent = new Intent(a, PreviewActivity.class);
        intent.putExtra("Resume_id", resumeId);
        ResumeRespons response = resume;
        // Expects at least one resume detail whose details is a LinkedTreeMap; otherwise this
        // throws.
        String userName = String.valueOf(((LinkedTreeMap) ((ResumeDetail) response.getResumeDetails().get(0)).getDetails()).get("first_name"));
        // A missing first_name reads as "null" and, like the literal text "null", is sent as an
        // empty name.
        intent.putExtra("Resume_userName", userName.equals("null") ? "" : userName);
        intent.putExtra("isFromQuestion", isFromQuestion);
        // The whole response is sent as Gson JSON; the receiver must parse it back into the same
        // model.
        intent.putExtra("resume", new Gson().toJson(response));
        intent.putExtra("Resume_name", response.getResumeName());
        intent.putExtra("resume_type", response.getResumeType());
        a.startActivity(intent);
        return null;
    }

}
