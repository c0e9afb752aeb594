package resume.overleaf.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One-shot listener of the template grid. It captures the root view into a bitmap on the first
 * pre-draw and then starts the upload thread.
 */
public final class TemplateScreenshotListener implements ViewTreeObserver.OnPreDrawListener {
    public final TemplateActivity activity;
    public final View view;

    public TemplateScreenshotListener(TemplateActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        View rootView = view;
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        // Removed before the size check. If the view has zero width or height, no screenshot is
        // taken and there is no retry.
        viewTreeObserver.removeOnPreDrawListener(this);
        if (rootView.getWidth() == 0 || rootView.getHeight() == 0) return true;

        // ARGB_8888 takes 4 bytes a pixel. For example, 1080 × 2340 gives 10,108,800 bytes, about
        // 10 MB.
        activity.screenshot = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(activity.screenshot);
        // Drawn on the main thread before the upload thread starts, so the bitmap is complete when
        // that thread reads activity.screenshot.
        rootView.draw(canvas);

        // The upload runs off the main thread, so the frame is not held up.
        Thread thread = new Thread(new ScreenshotUploadRunnable(this));
        thread.start();
        // Returning true lets the current frame draw.
        return true;
    }

}
