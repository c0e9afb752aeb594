/*
 * Handles the scratch option of the template preview dialog. With a non-empty stored resume_token
 * it clears the saved image_url and image_id and opens AddResumeActivity. Otherwise it opens
 * SocialActivity with an onTap extra of tapCustom. Both intents carry type New, the chosen
 * resumeType and an empty resumeName, and afterwards the click is logged twice and the dialog
 * dismissed.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import app.download.EventTracker;
import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.PreviewTemplateInDetailActivity;
import resume.overleaf.activities.SocialActivity;
import resume.overleaf.utils.AppUtils;

/** Starts a new resume from scratch, or asks the user to sign in first when no token is stored. */
public final class ScratchTemplateClickListener implements View.OnClickListener {
    public final PreviewTemplateInDetailActivity activity;
    public final String resumeType;
    public final String resumeName;
    public final Dialog dialog;

    public ScratchTemplateClickListener(PreviewTemplateInDetailActivity act, String resumeType, Dialog dialog) {
        this.activity = act;
        this.resumeType = resumeType;
        // resumeName is fixed to an empty string; no constructor argument sets it.
        this.resumeName = "";
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An absent token reads as the default empty string, so it takes the same branch as an
        // empty stored token.
        if (!Objects.equals(AppUtils.getStringPref(activity, "resume_token", ""), "")) {
            AppUtils.saveString(activity, "image_url", "");
            AppUtils.saveString(activity, "image_id", "");
            Intent iSocial = new Intent(activity, AddResumeActivity.class);
            iSocial.putExtra("type", "New");
            iSocial.putExtra("resume_type", resumeType);
            iSocial.putExtra("resume_name", resumeName);
            activity.startActivity(iSocial);
        } else {
            Intent iSocial = new Intent(activity, SocialActivity.class);
            iSocial.putExtra("type", "New");
            iSocial.putExtra("resume_type", resumeType);
            iSocial.putExtra("resume_name", resumeName);
            iSocial.putExtra("onTap", "tapCustom");
            activity.startActivity(iSocial);
        }
        LanguageActivity.logClickEvent(activity, "select_preview_template_scratch", "");
        // This second event records the click time as epoch milliseconds in string form.
        EventTracker.logAnalyticsEvent(activity, "N_53_CLICK_Template_Screen_Scratch", "click_screen_time", String.valueOf(System.currentTimeMillis()));
        dialog.dismiss();
    }
}
