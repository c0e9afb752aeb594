/*
 * Saves TemplateActivity's captured screen as a PNG in the app cache directory and uploads it as
 * the multipart part named "image". It runs on the thread that TemplateScreenshotListener starts,
 * and TemplateScreenshotCallback receives the result.
 */
package resume.overleaf.activities;

import android.graphics.Bitmap;

import app.network.RetrofitClient;
import app.network.UploadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import resume.overleaf.models3.CreateGuestResponse;

import retrofit2.Call;

public final class ScreenshotUploadRunnable implements Runnable {

    public final TemplateScreenshotListener listener;

    public ScreenshotUploadRunnable(TemplateScreenshotListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        TemplateActivity activity = this.listener.activity;
        File cacheDir = activity.getCacheDir();
        // Every run uses the same file name, so each capture overwrites the previous one.
        File outputFile = new File(cacheDir, "TemplateActivity.png");
        try {
            // With no screenshot, nothing is written or sent.
            if (activity.screenshot != null) {
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                // PNG is lossless, so the quality value 10 is ignored.
                activity.screenshot.compress(Bitmap.CompressFormat.PNG, 10, outputStream);
                // The stream is closed before the request body reads the file.
                outputStream.close();

                String mediaType = "multipart/form-data";
                RequestBody requestFile = RequestBody.create(MediaType.parse(mediaType), outputFile);
                MultipartBody.Part multipartImage = MultipartBody.Part.createFormData("image", outputFile.getName(), requestFile);

                UploadService uploadService = RetrofitClient.createRetrofit(activity, true).create(UploadService.class);
                Call<CreateGuestResponse> call = uploadService.uploadScreenImage(multipartImage);

                // enqueue sends the request asynchronously. An IOException while writing skips the
                // upload, and no callback runs.
                call.enqueue(new TemplateScreenshotCallback(this));
            }
        } catch (IOException ignored) {
        }
    }
}
