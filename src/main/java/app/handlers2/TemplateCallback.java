package app.handlers2;

import java.util.ArrayList;

import resume.overleaf.activities.SplashActivity;
import resume.overleaf.models3.Template_model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the template response over to the UI thread. */
public final class TemplateCallback implements Callback<ArrayList<Template_model>> {
    public final TemplateLoadTask loadTask;

    public TemplateCallback(TemplateLoadTask task) {
        this.loadTask = task;
    }

    @Override
    public void onResponse(Call<ArrayList<Template_model>> call, Response<ArrayList<Template_model>> response) {
        try {
            SplashActivity act = loadTask.activity;
            // The response is handled in TemplateResponseRunnable on the activity's UI thread. Any
            // exception while posting is swallowed.
            act.runOnUiThread(new TemplateResponseRunnable(this, response));
        } catch (Exception ignored) {
        }
    }

    /**
     * Failures are ignored, so previously stored templates stay as they were.
     */
    @Override
    public void onFailure(Call<ArrayList<Template_model>> call, Throwable t) {
    }
}
