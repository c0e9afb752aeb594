/*
 * Runs on the splash activity's UI thread with the template response. When the response succeeds
 * it clears SplashActivity.ready and saves the template list through three AppUtils save calls. It
 * then refills ResumeCache.templates and allTemplates from the matching load calls and asks Glide
 * to preload every thumbnail.
 */
package app.handlers2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import app.download.ResumeCache;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.models3.Template_model;
import resume.overleaf.utils.AppUtils;

import retrofit2.Response;

/** Stores the received templates, reloads the cached lists and preloads the thumbnails. */
public final class TemplateResponseRunnable implements Runnable {
    public final TemplateCallback callback;
    public final Response response;

    public TemplateResponseRunnable(TemplateCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Success means the status message contains OK or the code is 200. Otherwise nothing runs,
        // so the caches and ready keep their previous values.
        if (response.message().contains("OK") || response.code() == 200) {
            SplashActivity.ready = false;
            ArrayList<Template_model> templateList = (ArrayList<Template_model>) response.body();
            SplashActivity act = callback.loadTask.activity;
            AppUtils.saveTemplates(act, templateList);
            AppUtils.saveTemplatesWithoutAds(callback.loadTask.activity, templateList);
            AppUtils.saveTemplatesWithoutAdsBackup(callback.loadTask.activity, templateList);
            ResumeCache.templates = new ArrayList<>();
            ResumeCache.templates = AppUtils.loadTemplates();
            ResumeCache.allTemplates = new ArrayList<>();
            ResumeCache.allTemplates = AppUtils.loadTemplatesWithoutAds();
            AppUtils.loadTemplatesWithoutAdsBackup();
            for (int i = 0; i < templateList.size(); i++) {
                // DiskCacheStrategy.ALL keeps both the source and transformed images on disk, so
                // later thumbnail loads can be served from cache.
                Glide.with(callback.loadTask.activity).load(templateList.get(i).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
            }
        }
    }
}
