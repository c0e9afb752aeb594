/*
 * Sends the user from the template preview into the new-resume flow when the dialog's option is
 * tapped. A non-empty stored resume token leads to QuestionsActivity, and otherwise to
 * SocialActivity with the extra onTap set to "tapAi". Both intents carry type "New", the resume
 * type given at construction and the fixed resume name. After the activity is started, two
 * analytics events are logged and the dialog is dismissed.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import app.download.EventTracker;
import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.PreviewTemplateInDetailActivity;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.activities.SocialActivity;
import resume.overleaf.utils.AppUtils;

/**
 * Opens ChatGPT flow and dismisses dialog.
 */
public final class ChatGptOpenListener implements View.OnClickListener {

    public final PreviewTemplateInDetailActivity activity;
    public final String resumeType;
    public final String resumeName;
    public final Dialog dialog;

    public ChatGptOpenListener(PreviewTemplateInDetailActivity activity, String resumeType, Dialog dialog) {
        this.activity = activity;
        this.resumeType = resumeType;
        this.resumeName = "";
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String token = AppUtils.getStringPref(activity, "resume_token", "");
        // A missing preference falls back to the default, so only a stored non-empty token skips
        // the SocialActivity route.
        boolean isGuest = Objects.equals(token, "");
        Intent intent;
        if (!isGuest) {
            intent = new Intent(activity, QuestionsActivity.class);
            intent.putExtra("type", "New");
            intent.putExtra("resume_type", resumeType);
            intent.putExtra("resume_name", resumeName);
        } else {
            intent = new Intent(activity, SocialActivity.class);
            intent.putExtra("type", "New");
            intent.putExtra("resume_type", resumeType);
            intent.putExtra("resume_name", resumeName);
            intent.putExtra("onTap", "tapAi");
        }
        activity.startActivity(intent);
        LanguageActivity.logClickEvent(activity, "select_preview_template_chatgpt", "");
        // The event value is the tap time in milliseconds since the epoch, sent as a decimal
        // string.
        EventTracker.logAnalyticsEvent(activity, "N_53_CLICK_Preview_Screen_ChatGPT", "click_screen_time", String.valueOf(System.currentTimeMillis()));
        dialog.dismiss();
    }
}
