/*
 * First callback in QuestionsActivity's banner fallback chain. Success shows adLayout; failure
 * loads a banner into bannerContainer, picking the ad unit key from the "adx_enable" preference,
 * and passes a callback that retries once more with the other key before LayoutAdCallback ends the
 * chain.
 */
package app.handlers2;

import android.view.View;

import ec.AdManager;
import callbacks.AdCallback;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.utils.AppUtils;

public final class QuestionBannerAdLoader implements AdCallback {
    public final QuestionsActivity activity;

    public QuestionBannerAdLoader(QuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadAd() {
        activity.binding.adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onFailed() {

        // With adx_enable true the order is banner_adx_question then banner_google_question; false
        // or unset gives the reverse order.
        if(AppUtils.getBooleanPrefWithDefault(activity,"adx_enable",false)) {
            AdManager.loadBannerAd(
                    activity.binding.bannerContainer,
                    activity,
                    AppUtils.getStringPref(activity,"banner_adx_question","/6499/example/banner"),
                    new QuestionBannerGoogleCallback(this)

            );
        } else {
            AdManager.loadBannerAd(
                    activity.binding.bannerContainer,
                    activity,
                    AppUtils.getStringPref(activity,"banner_google_question","/6499/example/banner"),
                    new QuestionBannerAdxLayoutCallback(this)

            );
        }

    }
}
