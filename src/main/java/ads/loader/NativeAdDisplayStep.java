package ads.loader;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import callbacks.AdCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Handles primary native ad display with fallback on failure.
 */
public final class NativeAdDisplayStep implements AdCallback {
    public final NativeAdLayout adLayout;
    public final Activity activity;
    public final LinearLayout container;

    public NativeAdDisplayStep(Activity activity, LinearLayout container, NativeAdLayout adLayout) {
        this.adLayout = adLayout;
        this.activity = activity;
        this.container = container;
    }

    /**
     * Hides the ad layout on failure and shows the stored native ad, if any, in the container.
     */
    @Override
    public void onFailed() {
        adLayout.setVisibility(View.GONE);
        // On failure, whatever ad an earlier request left in the shared slot is shown instead.
        if (ec.AdManager.nativeAd != null) {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.medium_small_native_layout, null);
            container.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, adView);
            // Clear first so repeated failures do not stack ad views in the container.
            container.removeAllViews();
            container.addView(adView);
        }
    }

    /**
     * No-op on close for native ad.
     */
    @Override
    public void onClosed() {
    }

    /**
     * Displays the primary ad layout when loaded successfully.
     */
    @Override
    public void loadAd() {
        // Only adLayout is shown here; the container's visibility is not touched.
        adLayout.setVisibility(View.VISIBLE);
    }
}
