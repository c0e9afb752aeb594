/*
 * Handles a banner attempt that targets adContainer. On failure it hides that container and asks
 * AdManager.loadMediumAd to fill placeholder with mediumAdUnitId. ShowAdCallback receives that
 * second result.
 */
package ads.loader;

import android.view.View;

import callbacks.AdCallback;

public final class MediumAdChainCallback implements AdCallback {
    public final AdManagerBannerState owner;

    public MediumAdChainCallback(final AdManagerBannerState owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        this.owner.adContainer.setVisibility(View.GONE);
        AdManager.loadMediumAd(this.owner.context, this.owner.placeholder, new ShowAdCallback(this), this.owner.mediumAdUnitId);
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        this.owner.adContainer.setVisibility(View.VISIBLE);
    }
}
