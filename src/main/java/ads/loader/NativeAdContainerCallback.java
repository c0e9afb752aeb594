package ads.loader;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.EventTracker;
import callbacks.AdCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;

public final class NativeAdContainerCallback implements AdCallback {
    public final AdManager.NativeAdParams owner;

    public NativeAdContainerCallback(final AdManager.NativeAdParams owner) {
        this.owner = owner;
    }

    /**
     * Failure hides layout and tries a Facebook native ad in placeholder with adUnitId. If that fails
     * too, HideAdsCallback hides both views.
     */
    @Override
    public final void onFailed() {
        this.owner.layout.setVisibility(View.GONE);
        facebookads.FacebookAdLoader.loadNativeAd(this.owner.placeholder, new HideAdsCallback(this), this.owner.activity, this.owner.adUnitId);
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void loadAd() {
        // Shows the ad held in ec.AdManager.nativeAd. When that is null, only the event is
        // logged and no view changes.
        EventTracker.logAnalyticsEvent(this.owner.activity, "N_53_AD_LOAD_Native_ADMOB", "call_load_time", String.valueOf(System.currentTimeMillis()));
        if (ec.AdManager.nativeAd != null) {
            final NativeAdView nativeAdView = (NativeAdView) this.owner.activity.getLayoutInflater().inflate(R.layout.medium_small_native_layout, null);
            this.owner.layout.setVisibility(View.VISIBLE);
            this.owner.placeholder.setVisibility(View.GONE);
            BaseActivityScreen.populateNativeAdView(ec.AdManager.nativeAd, nativeAdView);
            // Existing children are removed so that layout holds only one ad view.
            this.owner.layout.removeAllViews();
            this.owner.layout.addView(nativeAdView);
            // Clearing the shared field keeps a second loadAd from showing the same ad again.
            ec.AdManager.nativeAd = null;
        }
    }
}
