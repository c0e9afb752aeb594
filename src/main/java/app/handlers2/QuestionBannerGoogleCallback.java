/*
 * Second step of the path QuestionBannerAdLoader takes when adx_enable is true: success shows
 * bannerContainer, failure reloads it with the banner_google_question unit, and LayoutAdCallback
 * then shows the container or hides it if this last attempt fails too.
 */
package app.handlers2;

import android.view.View;

import ec.AdManager;
import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

public final class QuestionBannerGoogleCallback implements AdCallback {

    public final QuestionBannerAdLoader loader;

    public QuestionBannerGoogleCallback(QuestionBannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void loadAd() {
        this.loader.activity.binding.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onFailed() {
        AdManager.loadBannerAd(
                loader.activity.binding.bannerContainer,
                loader.activity,
                AppUtils.getStringPref(loader.activity,"banner_google_question","/6499/example/banner"),
                new LayoutAdCallback(loader.activity.binding.bannerContainer)

        );
    }
}
