/*
 * Last stage of the onboarding native chain: it reacts to the Facebook request started by
 * NativeAdFallback by toggling the two layouts reached through fallback.loader.
 */
package app.handlers2;

import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import adcallbacks.NativeAdListener;

public final class NativeAdFallbackListener implements NativeAdListener {
    public final NativeAdFallback fallback;

    public NativeAdFallbackListener(NativeAdFallback fallback) {
        this.fallback = fallback;
    }

    @Override
    public final void onFailed() {
        // No stage follows this one, so both the placeholder and the ad area are hidden.
        fallback.loader.placeholderLayout.setVisibility(View.GONE);
        fallback.loader.adLayout.setVisibility(View.GONE);
    }

    @Override
    public final void loadAd() {
        fallback.loader.adLayout.setVisibility(View.VISIBLE);
        fallback.loader.placeholderLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onLoaded(NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
    }
}
