/*
 * Handles a result whose ad goes in placeholder: success shows it and close is ignored. Failure
 * hides placeholder and asks ec.AdManager.loadBannerAd to fill adContainer with fallbackAdUnitId,
 * with HideAdCallback reporting that attempt.
 */
package ads.loader;

import android.view.View;

import callbacks.AdCallback;

public final class ShowAdChainCallback implements AdCallback {
    public final AdManagerBannerState owner;

    public ShowAdChainCallback(final AdManagerBannerState owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        this.owner.placeholder.setVisibility(View.GONE);
        ec.AdManager.loadBannerAd(this.owner.adContainer, this.owner.context, this.owner.fallbackAdUnitId, new HideAdCallback(this));
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        this.owner.placeholder.setVisibility(View.VISIBLE);
    }
}
