package ads.loader;

import android.view.View;

import callbacks.AdCallback;

/**
 * Facebook fallback for MediumAdLoader: onFailed() hides both views two levels up, loadAd() shows
 * only the Facebook layout.
 */
public final class BannerAdCallback implements AdCallback {
    public final MediumAdLoader owner;

    public BannerAdCallback(MediumAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        owner.owner.container.setVisibility(View.GONE);
        owner.owner.facebookContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        owner.owner.facebookContainer.setVisibility(View.VISIBLE);
    }
}
