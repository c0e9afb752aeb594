/*
 * Ends the banner fallback that ShowAdChainCallback starts. It hides the adContainer of the shared
 * AdManagerBannerState on failure, shows it on load, and ignores close.
 */
package ads.loader;

import android.view.View;

import callbacks.AdCallback;

public final class HideAdCallback implements AdCallback {
    public final ShowAdChainCallback owner;

    public HideAdCallback(final ShowAdChainCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        this.owner.owner.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        this.owner.owner.adContainer.setVisibility(View.VISIBLE);
    }
}
