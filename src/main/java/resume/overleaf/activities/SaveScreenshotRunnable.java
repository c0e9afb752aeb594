/*
 * Runs on the worker thread that ScreenshotPreDrawListener starts: it writes the activity's
 * screenshot as a PNG in the cache directory, then uploads that file as the multipart part "image"
 * and passes the response to UploadScreenshotCallback. A null screenshot sends nothing, and any
 * IOException while writing is swallowed.
 */
package resume.overleaf.activities;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.network.RetrofitClient;
import app.network.UploadService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import resume.overleaf.models3.CreateGuestResponse;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class SaveScreenshotRunnable implements Runnable {

    public final ScreenshotPreDrawListener listener;

    public SaveScreenshotRunnable(ScreenshotPreDrawListener listener) {
        this.listener = listener;
    }

    public final void run() {
        // The fixed name means each capture overwrites the previous file.
        File f = new File(this.listener.activity.getCacheDir(), "MainActivity" + ".png");
        try {
            if (this.listener.activity.screenshot != null) {
                FileOutputStream fos = new FileOutputStream(f);
                // PNG is lossless, so the quality argument 10 is ignored.
                this.listener.activity.screenshot.compress(Bitmap.CompressFormat.PNG, 10, fos);
                // Closed before the body is built so the upload reads the complete file.
                fos.close();
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("image", f.getName(), requestBody);
                Retrofit retrofit = RetrofitClient.createRetrofit(this.listener.activity, true);
                UploadService apiService = retrofit.create(UploadService.class);
                Call<CreateGuestResponse> call = apiService.uploadScreenImage(photo);
                call.enqueue(new UploadScreenshotCallback(this));
            }
        } catch (IOException ignored) {

        }
    }
}
