/*
 * Creates a guest account on a background thread. run executes the OkHttp request synchronously,
 * parses the JSON reply with Gson, and saves the token, image and user id with empty name and
 * email fields and the user type "guest". It then starts a device-info upload, clears the refresh
 * and first-time flags and copies the token into ResumeData.summary. It starts template loading
 * unless SplashActivity.ready is already set. Any I/O or runtime failure clears
 * SplashActivity.initialized instead.
 */
package app.handlers2;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.models3.CreateGuestResponse;
import resume.overleaf.utils.AppUtils;
import app.download.ResumeData;

/**
 * Creates a guest account and stores its credentials.
 */
public final class GuestAccountCreator implements Runnable {

    public final SplashActivity activity;
    public final OkHttpClient client;
    public final Request request;

    public GuestAccountCreator(SplashActivity activity, OkHttpClient client, Request request) {
        this.activity = activity;
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // execute blocks until the server answers, so run must not be called on the main
            // thread.
            Response response = client.newCall(request).execute();
            String body = response.body().string();
            Gson gson = new Gson();
            CreateGuestResponse guest = gson.fromJson(body, CreateGuestResponse.class);
            LanguageActivity.logClickEvent(activity, "new_user_create", "");

            // A reply without a result throws here before anything is saved, and the catch then
            // handles it as a failed creation.
            String token = guest.getResult().getToken();
            String image = guest.getResult().getImage();
            String userId = guest.getResult().getUserId();

            AppUtils.saveString(activity, "resume_first_name", "");
            AppUtils.saveString(activity, "resume_last_name", "");
            AppUtils.saveString(activity, "resume_image", image);
            AppUtils.saveString(activity, "resume_email", "");
            AppUtils.saveString(activity, "resume_user_type", "guest");
            AppUtils.saveString(activity, "resume_token", token);
            AppUtils.saveString(activity, "user_id", userId);

            // The upload runs in parallel, and a confirmed update later clears
            // SplashActivity.initialized through DeviceInfoResponseRunnable.
            Runnable r = new SplashDeviceInfoUploader(activity);
            new Thread(r).start();

            Boolean falseVal = Boolean.FALSE;
            AppUtils.putBooleanPref(activity, "refresh_flag", falseVal);
            AppUtils.putBooleanPref(activity, "is_first_time", falseVal);
            ResumeData.summary = token;
            // ready is shared with SplashStartupTask, and the task that sets it first starts
            // TemplateLoadTask.
            if (!SplashActivity.ready) {
                SplashActivity.ready = true;
                new Thread(new TemplateLoadTask(activity)).start();
            }
        } catch (IOException | RuntimeException e) {
            // No guest account (no connection, an error status or a body without a result): the
            // next start asks for one again.
            SplashActivity.initialized = false;
        }
    }
}
