package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

/** Result of a Google native ad request: failed, or the loaded ad; loadAd when the ad is on screen. */
public interface NativeAdLoadCallback {
    void onFailed();

    void onLoaded(NativeAd nativeAd);

    /**
     * Empty by default, so implementers override it only when they act on display.
     */
    default void loadAd() {
    }
}
