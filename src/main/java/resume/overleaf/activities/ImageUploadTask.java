/*
 * Runs on the background thread started by ViewCaptureListener and uploads the preview bitmap it
 * captured. The bitmap is written as a PNG into the activity's cache directory under a fixed name,
 * so each run overwrites the previous file. It is then posted as the multipart form field "image".
 * The call is queued asynchronously, and UploadCallback handles its result.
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

public final class ImageUploadTask implements Runnable {
    public final ViewCaptureListener viewCaptureListener;

    public ImageUploadTask(ViewCaptureListener viewCaptureListener) {
        this.viewCaptureListener = viewCaptureListener;
    }

    @Override
    public void run() {
        File file = new File(viewCaptureListener.activity.getCacheDir(), "PreviewActivity.png");

        try {
            if (viewCaptureListener.activity.previewBitmap != null) {
                // Write the captured preview to the cache dir, then send it as a multipart upload
                FileOutputStream fileOutputStream = new FileOutputStream(file);

                viewCaptureListener.activity.previewBitmap.compress(Bitmap.CompressFormat.PNG, 10, fileOutputStream);
                // The stream is closed before the request is built so the file is complete when
                // the request body reads it.
                fileOutputStream.close();

                // The Retrofit instance is built by RetrofitClient from the activity and a true
                // flag, and UploadService supplies the screen-image endpoint.
                UploadService uploadService = RetrofitClient.createRetrofit(viewCaptureListener.activity, true).create(UploadService.class);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

                uploadService.uploadScreenImage(imagePart).enqueue(new UploadCallback(this));
            }
        } catch (IOException ignored) {
        }
    }
}
