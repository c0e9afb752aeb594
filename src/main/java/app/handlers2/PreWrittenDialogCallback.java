/*
 * Handles the pre-written phrase response for a dialog. On status 200 the phrases replace
 * AddResumeActivity's list and are bound into the dialog's RecyclerView through
 * setPreWrittenAdapter. A 503, any other status or a network failure opens an error dialog whose
 * listener gets the same dialog, RecyclerView and type, so the request can be made again. The
 * loading indicator is hidden first in every path.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.download.AlertHelper;
import resume.overleaf.R;
import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.models3.PreWrittenData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows the pre-written phrases, or an error dialog that lets the user retry. */
public final class PreWrittenDialogCallback implements Callback<PreWrittenData> {
    public final AddResumeActivity activity;
    public final RecyclerView recyclerView;
    public final Dialog dialog;
    public final String type;

    public PreWrittenDialogCallback(Dialog dialog, RecyclerView recyclerView, String type, AddResumeActivity act) {
        this.activity = act;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onResponse(Call<PreWrittenData> call, Response<PreWrittenData> response) {
        PreWrittenData preWrittenData = response.body();
        activity.hideLoading();
        if (response.code() == 200) {
            activity.preWrittenList.clear();
            activity.preWrittenList = preWrittenData.getPhrases();
            // The adapter is set only after the list field holds the new phrases.
            activity.setPreWrittenAdapter(recyclerView, dialog);
        } else if (response.code() == 503) {
            AlertHelper.showErrorDialog(activity, activity.getString(R.string._service_unavalable), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The retry button reissues the request through
                    // AddResumeActivity.getPreWrittenData with the original dialog, RecyclerView,
                    // type and activity.
                    AddResumeActivity.getPreWrittenData(dialog, recyclerView, type, activity);
                }
            });
        } else {
            AlertHelper.showErrorDialog(activity, "Something Went Wrong", new PreWrittenStatusRetryListener(this, type, recyclerView, dialog));
        }
    }

    @Override
    public void onFailure(Call<PreWrittenData> call, Throwable t) {
        activity.hideLoading();
        AlertHelper.showErrorDialog(activity, "Something Went Wrong", new PreWrittenRetryListener(this, type, recyclerView, dialog));
    }
}
