/*
 * Runs when the ad shown after a template tap closes. It logs the tap, clears the progress and
 * isTemplateClicked, and opens PreviewTemplateInDetailActivity with request code 1, which
 * TemplateActivity.onActivityResult handles.
 */
package resume.overleaf.activities;

import android.content.Intent;

import app.download.EventTracker;
import app.download.ProgressDialogs;
import app.download.ResumeCache;

import listeners.EditAdListener;

public final class TemplateClickAdCallback implements EditAdListener {
    public final TemplateAdapterListener owner;
    public final int position;

    public TemplateClickAdCallback(TemplateAdapterListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onAdShown() {

    }

    @Override
    public final void onAdClosed() {
        LanguageActivity.logClickEvent(owner.activity, "select_template", "");
        ProgressDialogs.dismissProgress(owner.activity);
        owner.activity.isTemplateClicked = false;
        EventTracker.logAnalyticsEvent(owner.activity,
                "N_53_CLICK_Template_Screen",
                "click_screen_time", String.valueOf(System.currentTimeMillis()));
        TemplateActivity templateActivity = owner.activity;

        // Stays 0 when no thumbnail matches. When several entries match, the index of the last one
        // is kept.
        int templateIndex = 0;
        // The position counts ad placeholders, so the thumbnail is looked up in allTemplates to
        // get the placeholder-free index. For example, with a placeholder at position 3, tapping
        // position 4 gives templateIndex 3.
        String thumbnail = ResumeCache.favoriteTemplates.get(this.position).getThumbnail();
        // Find the selected template's position in the list without ad placeholders
        for (int i = 0; i < ResumeCache.allTemplates.size(); i++) {
            if (ResumeCache.allTemplates.get(i).getThumbnail() != null && ResumeCache.allTemplates.get(i).getThumbnail().equals(thumbnail)) {
                templateIndex = ResumeCache.allTemplates.indexOf(ResumeCache.allTemplates.get(i));
            }
        }

        Intent intent = new Intent(templateActivity.getApplicationContext(), PreviewTemplateInDetailActivity.class);
        intent.putExtra("currentTemplateUrl", ResumeCache.favoriteTemplates.get(this.position).getThumbnail());
        // "index" is the grid position and "index1" is the index without placeholders.
        intent.putExtra("index", this.position);
        intent.putExtra("index1", templateIndex);
        templateActivity.startActivityForResult(intent, 1);
    }
}
