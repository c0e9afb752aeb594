package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import ec.AdManager;
import callbacks.AdCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

/**
 * First-level callback of ListRowNativeSlot: loadAd() renders the shared ad in the medium layout,
 * onFailed() tries the Facebook layout with the same unit.
 */
public final class MediumAdCallback implements AdCallback {
    public final ListRowNativeSlot parent;

    public MediumAdCallback(ListRowNativeSlot parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {
        // Hidden before the Facebook load so only one ad view shows; PrimaryAdCallback reveals the
        // Facebook layout.
        parent.container.setVisibility(View.GONE);
        PrimaryAdCallback callback = new PrimaryAdCallback(this);
        facebookads.FacebookAdLoader.loadNativeAd(parent.facebookContainer, callback, parent.activity, parent.facebookPlacementId);
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void loadAd() {
        EventTracker.logAnalyticsEvent(parent.activity, "N_53_AD_LOAD_Native_ADMOB", "call_load_time", String.valueOf(System.currentTimeMillis()));
        // Reads the shared slot, not a parameter; it is nulled after one render, so a repeat call
        // draws nothing.
        if (AdManager.nativeAd != null) {
            NativeAdView adView = (NativeAdView) parent.activity.getLayoutInflater().inflate(R.layout.medium_small_native_layout, null);
            parent.container.setVisibility(View.VISIBLE);
            parent.facebookContainer.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(AdManager.nativeAd, adView);
            parent.container.removeAllViews();
            parent.container.addView(adView);
            // Keep the shown ad cached under its key and clear the shared slot
            AdChains.adCache.put(parent.position, AdManager.nativeAd);
            AdManager.nativeAd = null;
        }
    }
}
