package ads.loader;

import android.view.View;

import callbacks.AdCallback;

/**
 * Toggles visibility for native ad UI on success/failure.
 */
public final class AdxNativeAdVisibilityListener implements AdCallback {
    public final NativeAdShowCallback state;

    public AdxNativeAdVisibilityListener(NativeAdShowCallback state) {
        this.state = state;
    }

    /**
     * Hides the ADX container when the ad fails to load.
     */
    @Override
    public void onFailed() {
        // Failure hides hiddenView as well as the ADX container.
        state.options.hiddenView.setVisibility(View.GONE);
        state.options.adxContainer.setVisibility(View.GONE);
    }

    /**
     * No-op on close for visibility listener.
     */
    @Override
    public void onClosed() {
        // No-op
    }

    /**
     * Shows the ADX container upon successful ad load.
     */
    @Override
    public void loadAd() {
        // Success only shows adxContainer; hiddenView keeps whatever visibility it had.
        state.options.adxContainer.setVisibility(View.VISIBLE);
    }
}
