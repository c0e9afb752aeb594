/*
 * Handles the screenshot upload result: any HTTP response, error codes included, posts
 * ClearClickEventsRunnable to the UI thread to clear the stored click events, while a network
 * failure changes nothing.
 */
package resume.overleaf.activities;

import resume.overleaf.models3.CreateGuestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UploadScreenshotCallback implements Callback<CreateGuestResponse> {

    public final SaveScreenshotRunnable saveRunnable;

    public UploadScreenshotCallback(SaveScreenshotRunnable saveRunnable) {
        this.saveRunnable = saveRunnable;
    }

    @Override
    public final void onResponse(Call<CreateGuestResponse> call, Response<CreateGuestResponse> response) {
        this.saveRunnable.listener.activity.runOnUiThread(new ClearClickEventsRunnable(this));
    }

    @Override
    public final void onFailure(Call<CreateGuestResponse> call, Throwable t) {
    }
}
