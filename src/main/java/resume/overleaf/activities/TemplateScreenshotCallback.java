/*
 * Receives the screenshot upload result. Any HTTP response, whatever its status, posts
 * ResetClickEventsRunnable to the activity's UI thread to clear the stored click events; a network
 * failure leaves them untouched.
 */
package resume.overleaf.activities;

import resume.overleaf.models3.CreateGuestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TemplateScreenshotCallback implements Callback<CreateGuestResponse> {

    public final ScreenshotUploadRunnable runnable;

    public TemplateScreenshotCallback(ScreenshotUploadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onFailure(Call<CreateGuestResponse> call, Throwable t) {

    }

    @Override
    public final void onResponse(Call<CreateGuestResponse> call, Response<CreateGuestResponse> response) {
        this.runnable.listener.activity.runOnUiThread(new ResetClickEventsRunnable(this));
    }
}
