/*
 * Receives the result of the preview screenshot upload. Any HTTP response, error statuses
 * included, posts UploadFinishedRunnable to the UI thread so the stored click events are cleared.
 * A network failure does nothing, so the events stay stored.
 */
package resume.overleaf.activities;

import resume.overleaf.models3.CreateGuestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UploadCallback implements Callback<CreateGuestResponse> {
    public final ImageUploadTask imageUploadTask;

    public UploadCallback(ImageUploadTask imageUploadTask) {
        this.imageUploadTask = imageUploadTask;
    }

    @Override
    public void onResponse(Call<CreateGuestResponse> call, Response<CreateGuestResponse> response) {
        imageUploadTask.viewCaptureListener.activity.runOnUiThread(new UploadFinishedRunnable(this));
    }

    @Override
    public void onFailure(Call<CreateGuestResponse> call, Throwable throwable) {
    }

}
