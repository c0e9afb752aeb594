package ads.loader;

import android.view.View;

import callbacks.AdCallback;

public final class ShowAdCallback implements AdCallback {
    public final MediumAdChainCallback owner;

    public ShowAdCallback(final MediumAdChainCallback owner) {
        this.owner = owner;
    }

    /**
     * Final step after MediumAdChainCallback. It only toggles the placeholder and has no further
     * fallback.
     */
    @Override
    public final void onFailed() {
        this.owner.owner.placeholder.setVisibility(View.GONE);
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        this.owner.owner.placeholder.setVisibility(View.VISIBLE);
    }
}
