package ads.loader;

import android.view.View;

import callbacks.AdCallback;

public final class ShowAdChainCallback implements AdCallback {
    public final AdManagerBannerState owner;

    public ShowAdChainCallback(final AdManagerBannerState owner) {
        this.owner = owner;
    }

    /**
     * On failure the placeholder is hidden and a banner is tried with fallbackAdUnitId.
     * HideAdCallback then controls adContainer.
     */
    @Override
    public final void onAdFailed() {
        this.owner.placeholder.setVisibility(View.GONE);
        AdManager.loadBannerChain(this.owner.context, this.owner.adContainer, new HideAdCallback(this), this.owner.fallbackAdUnitId);
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void loadAd() {
        this.owner.placeholder.setVisibility(View.VISIBLE);
    }
}
