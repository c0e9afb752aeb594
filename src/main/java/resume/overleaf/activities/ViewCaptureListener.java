/*
 * Takes a one-time snapshot of a view just before it is drawn and hands it off for upload. The
 * bitmap is stored in PreviewActivity.previewBitmap, and ImageUploadTask reads it from there on a
 * new thread.
 */
package resume.overleaf.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewCaptureListener implements ViewTreeObserver.OnPreDrawListener {
    public final PreviewActivity activity;
    public final View view;

    public ViewCaptureListener(PreviewActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // The listener is removed first, so this code runs on only one pre-draw pass and not on
        // every frame.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Only capture once the view has been laid out with a real size
        if (view.getWidth() == 0 || view.getHeight() == 0)
            return true;

        activity.previewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(activity.previewBitmap));

        new Thread(new ImageUploadTask(this)).start();

        return true;
    }
}
