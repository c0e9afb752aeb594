package ads.loader;

import android.view.View;

import callbacks.AdCallback;

/**
 * Facebook fallback for AdxNativeListener: onFailed() hides both views; loadAd() shows the Facebook
 * layout and hides the container.
 */
public final class AdxNativeFallback implements AdCallback {
    public final AdxNativeListener listener;

    public AdxNativeFallback(AdxNativeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailed() {
        listener.request.facebookLayout.setVisibility(View.GONE);
        listener.request.container.setVisibility(View.GONE);
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        listener.request.container.setVisibility(View.GONE);
        listener.request.facebookLayout.setVisibility(View.VISIBLE);
    }
}
