/*
 * Banner callback for QuestionsActivity: a loaded ad makes bannerContainer visible, and a failed
 * one triggers another load into the same container using the banner_adx_question unit, whose
 * outcome goes to a listener built around this callback. Closing needs no action.
 */
package app.handlers2;

import android.view.View;

import ec.AdManager;
import callbacks.AdCallback;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.utils.AppUtils;

public final class QuestionBannerAdxCallback implements AdCallback {

    public final QuestionsActivity activity;

    public QuestionBannerAdxCallback(QuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadAd() {
        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onFailed() {
        AdManager.loadBannerAd(
                activity.binding.bannerContainer,
                activity,
                AppUtils.getStringPref(activity, "banner_adx_question", "/6499/example/banner"),
                new FacebookQuestionBannerAdListener(this)
        );
    }
}
