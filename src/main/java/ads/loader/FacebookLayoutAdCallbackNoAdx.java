/*
 * Applies the same view toggling as FacebookLayoutAdCallback to a Facebook native ad result. Load
 * shows the Facebook layout and hides the other container, failure hides both, and close is
 * ignored.
 */
package ads.loader;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

import callbacks.AdCallback;

public final class FacebookLayoutAdCallbackNoAdx implements AdCallback {
    public final NativeAdLayout facebookLayout;
    public final LinearLayout adContainer;

    public FacebookLayoutAdCallbackNoAdx(LinearLayout adContainer, NativeAdLayout facebookLayout) {
        this.facebookLayout = facebookLayout;
        this.adContainer = adContainer;
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        this.facebookLayout.setVisibility(View.VISIBLE);
        // Hiding the container on success leaves the Facebook layout as the only visible view for
        // this ad.
        this.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onFailed() {
        this.facebookLayout.setVisibility(View.GONE);
        this.adContainer.setVisibility(View.GONE);
    }
}
