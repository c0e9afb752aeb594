package ads.loader;

import android.view.View;

import callbacks.AdCallback;

/**
 * Facebook fallback for AdmobNativeListener: onFailed() hides both views; loadAd() shows the Facebook
 * layout, hiding the container.
 */
public final class AdmobNativeFallback implements AdCallback {
    public final AdmobNativeListener listener;

    public AdmobNativeFallback(AdmobNativeListener listener) {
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
