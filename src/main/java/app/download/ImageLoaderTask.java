package app.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image from a URL in the background and shows it in an ImageView.
 */
public final class ImageLoaderTask extends AsyncTask<String, Void, Bitmap> {
    public final ImageView imageView;

    public ImageLoaderTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL is used; any others are ignored. The stream is closed either way.
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // On any failure null is returned, and onPostExecute then clears the image.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // AsyncTask runs this on the UI thread.
        imageView.setImageBitmap(result);
    }
}
