/*
 * Handles the bottom edit button on the preview screen by logging a bottom-specific click, hiding
 * the loading indicator, and showing an interstitial that BottomEditAdCallback follows up once the
 * ad closes.
 */
package resume.overleaf.activities;

import android.view.View;

import ec.AdManager;

import resume.overleaf.utils.AppUtils;

public final class BottomEditClickListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public BottomEditClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LanguageActivity.logClickEvent(activity, "select_edit_preview_screen_bottom", "");
        activity.hideLoading();
        AppUtils.getStringPref(activity, "interstitial_fb_template_choose", "YOUR_PLACEMENT_ID");
        AdManager.showInterstitial(activity, activity, new BottomEditAdCallback(this));
    }
}
