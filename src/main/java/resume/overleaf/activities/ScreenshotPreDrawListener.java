/*
 * Captures the activity's root view into a bitmap just before its first draw, stores it in
 * activity.screenshot, and starts SaveScreenshotRunnable on a new thread to save and upload it.
 */
package resume.overleaf.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ScreenshotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final PreviewTemplateInDetailActivity activity;
    public final View view;

    public ScreenshotPreDrawListener(PreviewTemplateInDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed first, so a zero-size view is never retried and the capture happens at most
        // once.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (view.getWidth() != 0 && view.getHeight() != 0) {
            activity.screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(activity.screenshot);
            view.draw(canvas);

            Thread t = new Thread(new SaveScreenshotRunnable(this));
            t.start();
        }
        return true;
    }
}
