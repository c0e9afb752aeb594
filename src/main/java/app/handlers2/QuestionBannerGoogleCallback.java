package app.handlers2;

import android.view.View;

import ec.AdManager;
import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Banner callback that reaches the questions screen through the activity field of its
 * QuestionBannerAdLoader.
 */
public final class QuestionBannerGoogleCallback implements AdCallback {

    public final QuestionBannerAdLoader activity;

    public QuestionBannerGoogleCallback(QuestionBannerAdLoader activity) {
        this.activity = activity;
    }

    @Override
    public void loadAd() {
        // loadAd makes the banner container visible.
        this.activity.activity.binding.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onFailed() {
        // Loads the "banner_google_question" unit. A LayoutAdCallback on the same container
        // handles this load's visibility.
        AdManager.loadBannerAd(
                activity.activity.binding.bannerContainer,
                activity.activity,
                AppUtils.getStringPref(activity.activity,"banner_google_question","/6499/example/banner"),
                new LayoutAdCallback(activity.activity.binding.bannerContainer)

        );
    }
}
