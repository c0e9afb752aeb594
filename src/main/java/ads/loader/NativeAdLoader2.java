package ads.loader;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;

import callbacks.AdCallback;
import resume.overleaf.R;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.utils.AppUtils;

/** Static entry points of the ad chains: interstitials in the network order the prefs choose, and native ad slots. */
public final class NativeAdLoader2 {
    public static boolean isLoading;
    public static boolean isNativeLoading;
    public static HashMap<Object, NativeAd> adCache = new HashMap<>();
    public static HashMap<Integer, NativeAd> adMap = new HashMap<>();

    static boolean adxFirst(Activity activity) {
        return AppUtils.getBooleanPrefWithDefault(activity, "adx_enable", false);
    }

    static boolean facebookFirst(Activity activity) {
        return AppUtils.getStringPref(activity, "adType", "g").equals("f");
    }

    /** Resume interstitial: Facebook then ADX/Google (AdxChoiceStep), or the first Google unit, the other one, then Facebook (RetryAdCallback). */
    public static void loadResumeInterstitial(Activity activity, AdCallback callback, String google, String adx, String fb) throws JSONException, IOException {
        if (!AppUtils.getBooleanPref(activity, "showAd")) {
            callback.onFailed();
        } else if (facebookFirst(activity)) {
            AdManager.loadFacebookInterstitial(activity, fb, new AdxChoiceStep(callback, activity, adx, google));
        } else {
            boolean adxFirst = adxFirst(activity);
            AdManager.loadInterstitialUnit(activity, adxFirst ? adx : google, new RetryAdCallback(callback, activity, adxFirst ? google : adx, fb));
        }
    }

    /** Interstitial: the first Google unit, then (unless is_show_all) the other one and Facebook; with adType "f" Facebook first. */
    public static void loadInterstitial(Activity activity, AdCallback callback, String google, String adx, String fb) throws JSONException, IOException {
        String first = adxFirst(activity) ? adx : google;
        String second = adxFirst(activity) ? google : adx;
        if (!AppUtils.getBooleanPref(activity, "showAd")) {
            callback.onFailed();
        } else if (facebookFirst(activity)) {
            AdManager.loadFacebookInterstitial(activity, fb, new InterstitialChainStep(callback, activity, first, second));
        } else {
            AdManager.loadInterstitialUnit(activity, first, new ActivityAdSource(callback, activity, second, fb));
        }
    }

    /** As the five-argument loadInterstitial when withFallback is set; otherwise only the first network is asked. */
    public static void loadInterstitial(Activity activity, AdCallback callback, String google, String adx, String fb, boolean withFallback) throws JSONException, IOException {
        if (withFallback || !AppUtils.getBooleanPref(activity, "showAd")) {
            loadInterstitial(activity, callback, google, adx, fb);
        } else if (facebookFirst(activity)) {
            AdManager.loadFacebookInterstitial(activity, fb, callback);
        } else {
            AdManager.loadInterstitialUnit(activity, adxFirst(activity) ? adx : google, callback);
        }
    }

    /**
     * Native slot of a list row (type 0, cached by position) or of the social page (type 1): Google, ADX,
     * then Facebook into the NativeAdLayout, hidden when all fail; adType "f" asks Facebook first.
     */
    public static void loadNativeAd(Activity activity, LinearLayout container, LinearLayout placeholder, int type, String google, String adx, String fb, NativeAdLayout fbLayout, int position) {
        NativeAd cached = type == 0 ? adCache.get(position) : null;
        if (cached != null) {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.medium_small_native_layout, null);
            BaseActivityScreen.populateNativeAdView(cached, adView);
            container.setVisibility(View.VISIBLE);
            fbLayout.setVisibility(View.GONE);
            container.removeAllViews();
            container.addView(adView);
        } else if (facebookFirst(activity)) {
            facebookads.FacebookAdLoader.loadNativeAd(fbLayout, new FacebookAdLoader(activity, container, fbLayout, google, adx), activity, fb);
        } else if (type == 0) {
            if (adxFirst(activity)) {
                AdManager.loadNativeAdUnit(activity, new MediumAdLoader(new BannerLoadChain(activity, container, fbLayout, fb, position)), adx);
            } else {
                AdManager.loadNativeAdUnit(activity, new MediumAdCallback(new BannerLoadChain(activity, container, fbLayout, fb, position)), google);
            }
        } else {
            isLoading = true;
            boolean adxFirst = adxFirst(activity);
            ec.AdManager.loadNativeAd(activity, new NativeAdRequest(activity, container, fbLayout, fb, adxFirst ? google : adx), adxFirst ? adx : google);
        }
    }

    /** Preloads the language screen's native ad into ec.AdManager.nativeAd: the ADX or Google unit first, then the other. */
    public static void loadLanguageNative(Activity activity, String adxUnit, String googleUnit) {
        boolean adxFirst = adxFirst(activity);
        ec.AdManager.loadNativeAd(activity, new callbacks.NativeAdCallback2() {
            @Override
            public void onFailed() {
                ec.AdManager.loadNativeAd(activity, new app.handlers2.NativeAdCallback(), adxFirst ? googleUnit : adxUnit);
            }

            @Override
            public void onLoaded(NativeAd nativeAd) {
                ec.AdManager.nativeAd = nativeAd;
            }
        }, adxFirst ? adxUnit : googleUnit);
    }
}
