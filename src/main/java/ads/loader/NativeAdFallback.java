package ads.loader;

import android.view.View;

import callbacks.AdCallback;

/**
 * Facebook fallback for NativeAdListener: onFailed() hides both views, loadAd() shows only the
 * Facebook layout and hides the container.
 */
public final class NativeAdFallback implements AdCallback {
    public final NativeAdListener listener;

    public NativeAdFallback(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailed() {
        listener.request.facebookContainer.setVisibility(View.GONE);
        listener.request.container.setVisibility(View.GONE);
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        listener.request.container.setVisibility(View.GONE);
        listener.request.facebookContainer.setVisibility(View.VISIBLE);
    }
}
