/*
 * Receives the pre-written phrase response for AddResumeActivity and swaps the phrases into the
 * activity's preWrittenList without binding them to any view. The loading indicator is hidden on
 * both success and failure.
 */
package app.handlers2;

import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.models3.PreWrittenData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads the pre-written phrases into the activity without showing them. */
public final class AddResumeCallback implements Callback<PreWrittenData> {
    public final AddResumeActivity activity;

    public AddResumeCallback(AddResumeActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Call<PreWrittenData> call, Response<PreWrittenData> response) {
        PreWrittenData preWrittenData = response.body();
        activity.hideLoading();
        // Only status 200 replaces the list; any other code leaves the earlier phrases in place.
        if (response.code() == 200) {
            activity.preWrittenList.clear();
            activity.preWrittenList = preWrittenData.getPhrases();
        }
    }

    @Override
    public void onFailure(Call<PreWrittenData> call, Throwable t) {
        activity.hideLoading();
    }
}
