package ads.loader;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

import callbacks.AdCallback;

/**
 * Handles visibility toggling for native ad display.
 */
public final class NativeAdVisibilityToggle implements AdCallback {
    public final LinearLayout container;
    public final NativeAdLayout adLayout;

    public NativeAdVisibilityToggle(LinearLayout container, NativeAdLayout adLayout) {
        this.container = container;
        this.adLayout = adLayout;
    }

    /**
     * Hides the ad layout on failure.
     */
    @Override
    public void onFailed() {
        // Only adLayout is hidden on failure; the container keeps its current visibility.
        adLayout.setVisibility(View.GONE);
    }

    /**
     * No-op on close.
     */
    @Override
    public void onClosed() {
    }

    /**
     * Shows the ad layout after successful load.
     */
    @Override
    public void loadAd() {
        // Hide the container before showing adLayout so the two surfaces are never visible
        // together.
        container.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
    }
}
