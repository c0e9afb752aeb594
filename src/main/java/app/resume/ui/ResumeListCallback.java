/*
 * Handles the server reply for the resume list. On success it refills the shared ResumeCache lists
 * and tells one of the adapter's listeners to refresh; on failure it shows an error dialog that
 * offers a retry. The progress dialog on the adapter's mainActivity is dismissed in both paths.
 */
package app.resume.ui;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.download.AlertHelper;
import app.download.ProgressDialogs;
import app.download.ResumeCache;
import app.network.RetrofitClient;
import app.network.UploadService;
import resume.overleaf.models3.ResumeRespons;
import resume.overleaf.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResumeListCallback implements Callback<List<ResumeRespons>> {
    public final ResumeListAdapter adapter;

    public ResumeListCallback(ResumeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(Call<List<ResumeRespons>> call, Throwable th) {
        ProgressDialogs.dismissProgress(adapter.mainActivity);
        th.getMessage();
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // A retry builds a new Retrofit client and a new ResumeListCallback for the same
                // adapter, so each later failure shows the dialog again.
                RetrofitClient.createRetrofit(adapter.mainActivity, true).create(UploadService.class).getAllResumes().enqueue(new ResumeListCallback(adapter));
            }
        };
        AlertHelper.showErrorDialog(adapter.mainActivity, "Something Went Wrong", onClickListener);
    }

    @Override
    public final void onResponse(Call<List<ResumeRespons>> call, Response<List<ResumeRespons>> response) {
        List<ResumeRespons> body = response.body();
        // A status message containing OK, or a 200 code, counts as success.
        if (response.message().contains("OK") || response.code() == 200) {
            ArrayList<ResumeRespons> arrayList = new ArrayList<>();
            ResumeCache.savedResumes = arrayList;
            ResumeCache.localResumes = new ArrayList<>();
            arrayList.addAll(body);
            ResumeCache.localResumes.addAll(body);
            if (ResumeCache.savedResumes.size() > 0) {
                if (AppUtils.isAdShown(this.adapter.mainActivity) && AppUtils.isNativeShown(this.adapter.mainActivity)) {
                    ResumeRespons resumeRespons = new ResumeRespons();
                    resumeRespons.selected = Boolean.TRUE;
                    // When both AppUtils checks pass, an empty ResumeRespons with selected set to
                    // TRUE goes in at index 1 of savedResumes only; with three resumes from the
                    // server, savedResumes then holds four entries and localResumes three.
                    ResumeCache.savedResumes.add(1, resumeRespons);
                }
                this.adapter.itemActionListener.onDataChanged();
            } else {
                // An empty result notifies adapterListener instead of itemActionListener.
                this.adapter.adapterListener.onDataChanged();
            }
        } else if (response.message().contains("Unauthorized") || response.code() == 503) {
            // An Unauthorized message or a 503 code takes the same path as an empty list; any
            // other reply notifies no listener.
            this.adapter.adapterListener.onDataChanged();
        }
        ProgressDialogs.dismissProgress(this.adapter.mainActivity);
    }
}
