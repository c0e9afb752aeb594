/*
 * Handles the top edit button on the preview screen the same way as the bottom one: it logs a
 * top-specific click event, hides loading, and shows an interstitial that TopEditAdCallback
 * follows up once closed.
 */
package resume.overleaf.activities;

import android.view.View;

import ec.AdManager;

import resume.overleaf.utils.AppUtils;

public final class TopEditClickListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public TopEditClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LanguageActivity.logClickEvent(activity, "select_edit_preview_screen_top", "");
        activity.hideLoading();
        AppUtils.getStringPref(activity, "interstitial_fb_template_choose", "YOUR_PLACEMENT_ID");
        AdManager.showInterstitial(activity, activity, new TopEditAdCallback(this));
    }
}
