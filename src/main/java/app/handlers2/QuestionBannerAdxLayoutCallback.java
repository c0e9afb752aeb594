package app.handlers2;

import android.view.View;

import ec.AdManager;
import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

/**
 * Banner callback that loads the "banner_adx_question" unit into the questions screen's banner
 * container through its QuestionBannerAdLoader.
 */
public final class QuestionBannerAdxLayoutCallback implements AdCallback {

    public final QuestionBannerAdLoader activity;

    public QuestionBannerAdxLayoutCallback(QuestionBannerAdLoader activity) {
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
        // A LayoutAdCallback on the same container handles this load's visibility.
        AdManager.loadBannerAd(
                activity.activity.binding.bannerContainer,
                activity.activity,
                AppUtils.getStringPref(activity.activity,"banner_adx_question","/6499/example/banner"),
                new LayoutAdCallback(activity.activity.binding.bannerContainer)

        );
    }
}
