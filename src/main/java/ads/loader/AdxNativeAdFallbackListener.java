package ads.loader;

import android.view.View;

import callbacks.AdCallback;
import resume.overleaf.activities.MainActivity;

/**
 * Displays the fallback ad layout when the ADX native ad fails.
 */
public final class AdxNativeAdFallbackListener implements AdCallback {
    public final AdxNativeAdListener listener;

    public AdxNativeAdFallbackListener(AdxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Called when the fallback ad fails; hides the container and the ad layout.
     */
    @Override
    public void onFailed() {
        // Hide both layouts
        listener.loader.adLayout.setVisibility(View.GONE);
        // Last step of the ADX native chain: when the fallback also fails, both surfaces are
        // removed from the layout.
        listener.loader.container.setVisibility(View.GONE);
    }

    /** No-op on close. */
    @Override
    public void onClosed() {
        // no-op
    }

    /**
     * Called when the fallback ad loads; shows the ad layout.
     */
    @Override
    public void loadAd() {
        // Adjust UI: toggle support buttons
        MainActivity.supportButton.setVisibility(View.GONE);
        MainActivity.supportButtonNoAd.setVisibility(View.VISIBLE);
        // Show fallback ad layout and hide container
        listener.loader.container.setVisibility(View.GONE);
        // The fallback ad lives in adLayout, so adLayout is the one shown and the container stays
        // hidden.
        listener.loader.adLayout.setVisibility(View.VISIBLE);
    }
}
