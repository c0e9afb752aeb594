/*
 * Ad callback for a banner on the questions screen, reaching that screen through its holder's
 * activity field. On failure it reads the Facebook unit id from the banner_fb_question preference,
 * or a default, and loads a Facebook banner into fbBannerContainer with a LayoutVisibilityCallback
 * built on that container.
 */
package app.handlers2;

import android.view.View;
import android.widget.RelativeLayout;

import callbacks.AdCallback;
import facebookads.FacebookAdLoader;
import resume.overleaf.activities.QuestionsActivity;
import resume.overleaf.utils.AppUtils;

// Falls back to a Facebook banner on the questions screen when the first banner fails.
public final class FacebookQuestionBannerAdListener implements AdCallback {
    public final QuestionBannerAdxCallback holder;

    public FacebookQuestionBannerAdListener(QuestionBannerAdxCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onFailed() {
        final QuestionsActivity activity = this.holder.activity;
        final String adUnitId = AppUtils.getStringPref(activity, "banner_fb_question", "/6499/example/banner");
        final RelativeLayout container = this.holder.activity.binding.fbBannerContainer;
        FacebookAdLoader.loadBanner(container, activity, adUnitId, new LayoutVisibilityCallback(container));
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        // A successful load reveals bannerContainer, not the Facebook container.
        this.holder.activity.binding.bannerContainer.setVisibility(View.VISIBLE);
    }
}
