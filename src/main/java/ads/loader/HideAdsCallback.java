/*
 * Ends the native fallback that NativeAdContainerCallback starts. A failed Facebook load hides
 * both layout and placeholder, a load shows placeholder, and close does nothing.
 */
package ads.loader;

import android.view.View;

import callbacks.AdCallback;

public final class HideAdsCallback implements AdCallback {
    public final NativeAdContainerCallback owner;

    public HideAdsCallback(final NativeAdContainerCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        this.owner.owner.layout.setVisibility(View.GONE);
        this.owner.owner.placeholder.setVisibility(View.GONE);
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        // Only placeholder is shown; layout stays as NativeAdContainerCallback.onFailed left it,
        // set to GONE.
        this.owner.owner.placeholder.setVisibility(View.VISIBLE);
    }
}
