/*
 * Receives the prewritten-phrases reply for AddResumeActivity, and every path first hides the
 * loading view. A 200 reply replaces the activity's phrase list with the body's list. Any other
 * status, or a network failure, shows an error dialog whose button reloads the phrases for the
 * same resume type.
 */
package app.handlers2;

import android.content.DialogInterface;

import app.download.AlertHelper;
import resume.overleaf.R;
import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.models3.PreWrittenData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for prewritten phrases API.
 * Stores phrase data or shows appropriate error dialog on failure.
 */
public final class PreWrittenCallback implements Callback<PreWrittenData> {

    public final AddResumeActivity activity;
    public final String resumeType;

    public PreWrittenCallback(AddResumeActivity activity, String resumeType) {
        this.activity = activity;
        this.resumeType = resumeType;
    }

    @Override
    public void onResponse(Call<PreWrittenData> call, Response<PreWrittenData> response) {
        PreWrittenData body = response.body();
        AddResumeActivity act = activity;
        act.hideLoading();

        // Only exactly 200 counts as success, so other 2xx codes fall through to the generic error
        // dialog.
        if (response.code() == 200) {
            // clear empties the previous list object for anything still holding it, and the field
            // then points to the body's list.
            act.phrases.clear();
            act.phrases = body.getPhrases();
            return;
        }

        // 503 gets a service-unavailable message; both dialogs reload the phrases with the same
        // type.
        if (response.code() == 503) {
            String msg = act.getString(R.string._service_unavalable);
            AlertHelper.showErrorDialog(act, msg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int w) {
                    AddResumeActivity.reloadPhrases(activity, resumeType);
                }
            });
        } else {
            // Every status other than 200 and 503 gets the generic message, and
            // RetryResumeListener repeats the reload with the captured type.
            AlertHelper.showErrorDialog(act, "Something Went Wrong", new RetryResumeListener(this, resumeType));
        }
    }

    @Override
    public void onFailure(Call<PreWrittenData> call, Throwable t) {
        AddResumeActivity act = activity;
        act.hideLoading();
        // This path is reached by connection or conversion errors, where there is no status code.
        AlertHelper.showErrorDialog(act, "Something Went Wrong", new RetryResumeFailureListener(this, resumeType));
    }
}
