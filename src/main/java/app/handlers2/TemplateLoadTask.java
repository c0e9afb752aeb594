/*
 * Builds the Retrofit client for the splash activity, creates UploadService and enqueues
 * getResumeTypes asynchronously. TemplateCallback receives the result and reaches the activity
 * through this task's activity field.
 */
package app.handlers2;

import app.network.RetrofitClient;
import app.network.UploadService;
import resume.overleaf.activities.SplashActivity;

/** Requests the template list in the background. */
public final class TemplateLoadTask implements Runnable {
    public final SplashActivity activity;

    public TemplateLoadTask(SplashActivity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        RetrofitClient.createRetrofit(activity, true).create(UploadService.class).getResumeTypes().enqueue(new TemplateCallback(this));
    }
}
