/*
 * Final step of the questions-screen banner chain. GoogleQuestionBannerListener creates it while
 * retrying the Google banner, and it reaches the screen through that listener's activity field. On
 * failure it loads a Facebook banner into fbBannerContainer, using the banner_fb_question
 * preference or a default id; on load it shows bannerContainer. Closing does nothing.
 */
package app.handlers2;

import android.view.View;
import android.widget.RelativeLayout;

import callbacks.AdCallback;
import facebookads.FacebookAdLoader;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.utils.AppUtils;

// Falls back to a Facebook banner when the Google banner on the questions screen fails.
public final class FacebookQuestionBannerListener implements AdCallback {
    public final GoogleQuestionBannerListener adHolder;

    public FacebookQuestionBannerListener(GoogleQuestionBannerListener adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onFailed() {
        final QuestionsActivity activity = this.adHolder.activity;
        final String adUnitId = AppUtils.getStringPref(activity, "banner_fb_question", "/6499/example/banner");
        final RelativeLayout container = this.adHolder.activity.binding.fbBannerContainer;
        FacebookAdLoader.loadBanner(container, activity, adUnitId, new LayoutVisibilityCallback(container));
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        this.adHolder.activity.binding.bannerContainer.setVisibility(View.VISIBLE);
    }
}
