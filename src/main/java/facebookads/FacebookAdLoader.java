package facebookads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import adcallbacks.NativeAdListener;
import callbacks.AdCallback;
import resume.overleaf.R;

/** Loads a Facebook native ad into a NativeAdLayout (onLoaded and loadAd once it is in, onFailed when no ad), or a banner into a container. */
public final class FacebookAdLoader {

    /**
     * Each call makes a new NativeAd. The layout is touched only on success, so after a failure it
     * keeps its old content.
     */
    public static void loadNativeAd(NativeAdLayout layout, NativeAdListener listener, Context context, String placementId) {
        NativeAd nativeAd = new NativeAd(context, placementId);
        nativeAd.loadAd(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onFailed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clears earlier content, so repeated loads into one layout show only the newest
                // ad.
                layout.removeAllViews();
                layout.addView(inflateAd(context, nativeAd));
                // onLoaded runs before loadAd, and both only after the view is attached.
                listener.onLoaded(nativeAd, layout);
                listener.loadAd();
            }
        });
    }

    /** The same load for a chain step that only needs failed / loaded. */
    public static void loadNativeAd(NativeAdLayout layout, AdCallback callback, Context context, String placementId) {
        // onLoaded is ignored here; the chain step learns of success only through loadAd.
        loadNativeAd(layout, new NativeAdListener() {
            @Override
            public void onFailed() {
                callback.onFailed();
            }

            @Override
            public void onLoaded(NativeAd nativeAd, NativeAdLayout adLayout) {
            }

            @Override
            public void loadAd() {
                callback.loadAd();
            }
        }, context, placementId);
    }

    /** A 50 dp banner into the container, replacing what it held: loadAd once it is in, onFailed when no ad. */
    public static void loadBanner(RelativeLayout container, Context context, String placementId, AdCallback callback) {
        // As with the native load, the container keeps its content when the load fails.
        AdView adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        adView.loadAd(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                callback.onFailed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                container.removeAllViews();
                container.addView(adView);
                callback.loadAd();
            }
        });
    }

    /** A view with the ad's headline, body and call to action. */
    public static View inflateAd(Context context, NativeAd nativeAd) {
        // Inflated with no parent, so the layout params of the XML root are not applied; the
        // caller attaches the view.
        View adView = LayoutInflater.from(context).inflate(R.layout.include_native_ads_layout_small, null);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getAdHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getAdCallToAction());
        return adView;
    }
}
