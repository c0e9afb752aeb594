/*
 * Banner callback for the questions screen. When the earlier ad fails, it asks AdManager for a
 * Google banner in bannerContainer, using the banner_google_question preference or a default id.
 * The FacebookQuestionBannerListener it attaches falls back to Facebook if that banner fails too,
 * and a successful load makes the container visible.
 */
package app.handlers2;

import android.view.View;

import ec.AdManager;
import callbacks.AdCallback;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.utils.AppUtils;

// Loads the Google banner on the questions screen, with a Facebook fallback.
public final class GoogleQuestionBannerListener implements AdCallback {
    public final QuestionsActivity activity;

    public GoogleQuestionBannerListener(QuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        final QuestionsActivity activity = this.activity;
        AdManager.loadBannerAd(activity.binding.bannerContainer, activity,
                AppUtils.getStringPref(activity, "banner_google_question", "/6499/example/banner"),
                new FacebookQuestionBannerListener(this));
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        this.activity.binding.bannerContainer.setVisibility(View.VISIBLE);
    }
}
