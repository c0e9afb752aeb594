package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import ec.AdManager;
import callbacks.AdCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * Counterpart of MediumAdCallback for ListRowNativeSlot: renders the shared ad in the medium layout
 * and caches it, or falls back to the Facebook layout.
 */
public final class MediumAdLoader implements AdCallback {
    public final ListRowNativeSlot owner;

    public MediumAdLoader(ListRowNativeSlot owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        // Hidden before the fallback so only the Facebook layout can show; BannerAdCallback
        // reveals it.
        owner.container.setVisibility(View.GONE);
        BannerAdCallback callback = new BannerAdCallback(this);
        facebookads.FacebookAdLoader.loadNativeAd(owner.facebookContainer, callback, owner.activity, owner.facebookPlacementId);
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        EventTracker.logAnalyticsEvent(owner.activity, "N_53_AD_LOAD_Native_ADX", "call_load_time", String.valueOf(System.currentTimeMillis()));
        // Reads the shared slot; it is nulled after one render, so a repeat call draws nothing.
        if (AdManager.nativeAd != null) {
            NativeAdView adView = (NativeAdView) owner.activity.getLayoutInflater().inflate(R.layout.medium_small_native_layout, null);
            owner.container.setVisibility(View.VISIBLE);
            owner.facebookContainer.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(AdManager.nativeAd, adView);
            owner.container.removeAllViews();
            owner.container.addView(adView);
            // Keep the shown ad cached under its key and clear the shared slot
            AdChains.adCache.put(owner.position, AdManager.nativeAd);
            AdManager.nativeAd = null;
        }
    }
}
