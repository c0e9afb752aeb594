package ads.loader;

import android.view.View;

import callbacks.AdCallback;
import resume.overleaf.activities.MainActivity;

/**
 * Fallback listener for native ad loading, shows the fallback ad layout when it loads.
 */
public final class NativeAdFallbackListener implements AdCallback {
    public final NativeAdLoaderListener listener;

    public NativeAdFallbackListener(NativeAdLoaderListener listener) {
        this.listener = listener;
    }

    /**
     * Called when fallback ads fail to load. Hides both container and ad layout.
     */
    @Override
    public void onFailed() {
        // End of the chain: both surfaces are set to GONE, so neither takes up layout space.
        listener.loader.adLayout.setVisibility(View.GONE);
        listener.loader.container.setVisibility(View.GONE);
    }

    /**
     * Called when the fallback ad loads; shows the ad layout.
     */
    @Override
    public void loadAd() {
        // Adjust UI: toggle support buttons
        MainActivity.supportButton.setVisibility(View.GONE);
        MainActivity.supportButtonNoAd.setVisibility(View.VISIBLE);
        // Show fallback ad layout and hide main container
        listener.loader.container.setVisibility(View.GONE);
        // The fallback ad was loaded into adLayout, so adLayout is shown while the container stays
        // hidden.
        listener.loader.adLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called when the fallback ad is closed; no action required in fallback listener.
     */
    @Override
    public void onClosed() {
        // no-op
    }
}
