package adcallbacks;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

/** Result of a Facebook native ad request: failed, the loaded ad and its layout, then loadAd once it is shown. */
public interface NativeAdListener {
    void onFailed();

    void onLoaded(NativeAd nativeAd, NativeAdLayout layout);

    void loadAd();
}
