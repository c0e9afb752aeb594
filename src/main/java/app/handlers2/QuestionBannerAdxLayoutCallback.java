/*
 * Second step of the path QuestionBannerAdLoader takes when adx_enable is false: success shows
 * bannerContainer, failure reloads it with the banner_adx_question unit, and LayoutAdCallback then
 * shows the container on success or hides it on this last failure.
 */
package app.handlers2;

import android.view.View;

import ec.AdManager;
import callbacks.AdCallback;
import resume.overleaf.utils.AppUtils;

public final class QuestionBannerAdxLayoutCallback implements AdCallback {

    public final QuestionBannerAdLoader loader;

    public QuestionBannerAdxLayoutCallback(QuestionBannerAdLoader loader) {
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
                AppUtils.getStringPref(loader.activity,"banner_adx_question","/6499/example/banner"),
                new LayoutAdCallback(loader.activity.binding.bannerContainer)

        );
    }
}
