package ads.loader;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

import callbacks.AdCallback;
import resume.overleaf.activities.MainActivity;

/**
 * Handles visibility toggling for the ad layout and the support buttons.
 */
public final class BannerVisibilityToggle implements AdCallback {
    public final LinearLayout container;
    public final NativeAdLayout adLayout;

    /**
     * @param container ViewGroup containing content
     * @param adLayout  the ad layout view to toggle
     */
    public BannerVisibilityToggle(LinearLayout container, NativeAdLayout adLayout) {
        this.container = container;
        this.adLayout = adLayout;
    }

    /**
     * Hides the ad layout when the ad fails to load.
     */
    @Override
    public void onFailed() {
        // Only adLayout is hidden on failure; the container and support buttons are left
        // unchanged.
        adLayout.setVisibility(View.GONE);
    }

    /**
     * Called when the ad is closed; no additional action required.
     */
    @Override
    public void onClosed() {
    }

    /**
     * Shows the ad layout when the ad loads successfully.
     */
    @Override
    public void loadAd() {
        // The support buttons swap only on a successful load.
        MainActivity.supportButton.setVisibility(View.GONE);
        MainActivity.supportButtonNoAd.setVisibility(View.VISIBLE);

        // Hide the container before showing adLayout so exactly one of them is visible.
        container.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
    }
}
