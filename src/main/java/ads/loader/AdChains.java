package ads.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateViewLanguage;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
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
public final class AdChains {
    public static boolean isLoading;
    public static boolean isNativeLoading;
    /**
     * Looked up by a boxed int position, so only Integer keys can produce a hit.
     */
    public static HashMap<Object, NativeAd> adCache = new HashMap<>();
    /**
     * Grid ads by position; this class only adds entries, so a cell keeps its first loaded ad.
     */
    public static HashMap<Integer, NativeAd> adMap = new HashMap<>();

    static boolean adxFirst(Context context) {
        // Defaults to false, so the Google unit goes first unless adx_enable is stored as true.
        return AppUtils.getBooleanPrefWithDefault(context, "adx_enable", false);
    }

    static boolean facebookFirst(Context context) {
        // Defaults to "g"; only an exact "f" puts Facebook first.
        return AppUtils.getStringPref(context, "adType", "g").equals("f");
    }

    /** Resume interstitial: Facebook then ADX/Google (AdxChoiceStep), or the first Google unit, the other one, then Facebook (RetryAdCallback). */
    public static void loadResumeInterstitial(Activity activity, AdCallback callback, String google, String adx, String fb) throws JSONException, IOException {
        // With ads off the callback fails at once and no network is asked.
        if (!AppUtils.getBooleanPref(activity, "showAd")) {
            callback.onFailed();
        } else if (facebookFirst(activity)) {
            AdManager.loadFacebookInterstitial(activity, fb, new AdxChoiceStep(callback, activity, adx, google));
        } else {
            boolean adxFirst = adxFirst(activity);
            // adx_enable swaps the two Google-side units; e.g. true gives adx, then google, then
            // Facebook.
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
        // Ads off also goes to the full chain, which reports onFailed without a request.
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
        // Only list rows (type 0) use the cache; the social page always makes a new request.
        NativeAd cached = type == 0 ? adCache.get(position) : null;
        if (cached != null) {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.medium_small_native_layout, null);
            BaseActivityScreen.populateNativeAdView(cached, adView);
            container.setVisibility(View.VISIBLE);
            // Hide the Facebook layout so only the Google ad is visible.
            fbLayout.setVisibility(View.GONE);
            container.removeAllViews();
            container.addView(adView);
        } else if (facebookFirst(activity)) {
            // FacebookAdLoader receives the Google and ADX units to try after Facebook.
            facebookads.FacebookAdLoader.loadNativeAd(fbLayout, new FacebookAdLoader(activity, container, fbLayout, google, adx), activity, fb);
        } else if (type == 0) {
            // List rows pass only the first Google-side unit here; the slot carries the Facebook
            // placement and cache position.
            if (adxFirst(activity)) {
                AdManager.loadNativeAdUnit(activity, new MediumAdLoader(new ListRowNativeSlot(activity, container, fbLayout, fb, position)), adx);
            } else {
                AdManager.loadNativeAdUnit(activity, new MediumAdCallback(new ListRowNativeSlot(activity, container, fbLayout, fb, position)), google);
            }
        } else {
            isLoading = true;
            boolean adxFirst = adxFirst(activity);
            // NativeAdRequest receives the other Google-side unit and the Facebook placement as
            // later steps.
            ec.AdManager.loadNativeAd(activity, new NativeAdRequest(activity, container, fbLayout, fb, adxFirst ? google : adx), adxFirst ? adx : google);
        }
    }

    /**
     * Home screen's native section: the ADX or Google home unit (adx_enable picks the first), then the other,
     * then Facebook into the NativeAdLayout, hidden when all fail; adType "f" asks Facebook alone.
     */
    public static void loadFacebookAd(int style, Activity activity, LinearLayout container, NativeAdLayout fbLayout, String fb) {
        if (facebookFirst(activity)) {
            // Only Facebook is asked; style 1 uses the banner toggle, others the native toggle.
            AdCallback toggle = style == 1 ? new BannerVisibilityToggle(container, fbLayout) : new NativeAdVisibilityToggle(container, fbLayout);
            facebookads.FacebookAdLoader.loadNativeAd(fbLayout, toggle, activity, fb);
        } else {
            isLoading = true;
            boolean adxFirst = adxFirst(activity);
            // Style 1 (the home screen's own start) swaps its support buttons when an ad loads; style 2 does not.
            callbacks.NativeAdLoadCallback first = style == 1
                    ? (adxFirst ? new NativeAdLoader(activity, fbLayout, container, fb) : new AdxNativeAdLoader(activity, fbLayout, container, fb))
                    : (adxFirst ? new AdmobNativeRequest(activity, fbLayout, container, fb) : new AdxNativeRequest(activity, fbLayout, container, fb));
            ec.AdManager.loadNativeAd(activity, first, AppUtils.getStringPref(activity, adxFirst ? "native_adx_home_screen" : "native_google_home_screen", "/6499/example/native"));
        }
    }

    /**
     * Template grid cell: the ad cached for its position, else the Google and ADX units (adx_enable swaps
     * them) into the template view, caching the ad by position, and Facebook into the NativeAdLayout, last
     * or (adType "f") first; the cell's ad views are hidden when all fail.
     */
    public static void loadAd(Context context, TemplateViewLanguage templateView, TemplateViewLanguage adView, int position, String google, String adx, String fb, NativeAdLayout fbLayout) {
        NativeAd cached = adMap.get(position);
        if (cached != null) {
            showTemplateAd(cached, templateView, fbLayout);
        } else {
            boolean adxFirst = adxFirst(context);
            String first = adxFirst ? adx : google;
            String second = adxFirst ? google : adx;
            // E.g. adx_enable true, adType "g": {adx, google, fb} with the Facebook entry at index
            // 2; adType "f": {fb, adx, google} with it at index 0.
            String[] units = facebookFirst(context) ? new String[]{fb, first, second} : new String[]{first, second, fb};
            loadTemplateUnit(context, templateView, fbLayout, position, units, facebookFirst(context) ? 0 : 2, 0);
        }
    }

    /** Asks units[index] for the grid cell (the Facebook placement at fbIndex), the next unit when it fails. */
    static void loadTemplateUnit(Context context, TemplateViewLanguage templateView, NativeAdLayout fbLayout, int position, String[] units, int fbIndex, int index) {
        // Every unit failed; hide both views so the cell shows no empty ad space.
        if (index == units.length) {
            templateView.setVisibility(View.GONE);
            fbLayout.setVisibility(View.GONE);
            return;
        }
        AdCallback next = new AdCallback() {
            @Override
            public void onFailed() {
                loadTemplateUnit(context, templateView, fbLayout, position, units, fbIndex, index + 1);
            }

            @Override
            public void onClosed() {
            }

            @Override
            public void loadAd() {
                templateView.setVisibility(View.GONE);
                fbLayout.setVisibility(View.VISIBLE);
            }
        };
        // fbIndex marks the one Facebook placement; every other entry is a Google ad unit.
        if (index == fbIndex) {
            facebookads.FacebookAdLoader.loadNativeAd(fbLayout, next, context, units[index]);
        } else {
            new AdLoader.Builder(context, units[index]).forNativeAd(nativeAd -> {
                // Cached before showing so the same position later reuses this ad without a
                // request.
                adMap.put(position, nativeAd);
                showTemplateAd(nativeAd, templateView, fbLayout);
            }).withAdListener(new AdFailureHandler(next)).build().loadAd(new AdRequest.Builder().build());
        }
    }

    static void showTemplateAd(NativeAd nativeAd, TemplateViewLanguage templateView, NativeAdLayout fbLayout) {
        ec.AdManager.bindNativeAd(nativeAd, templateView);
        templateView.setVisibility(View.VISIBLE);
        fbLayout.setVisibility(View.GONE);
    }

    /** Preloads the language screen's native ad into ec.AdManager.nativeAd: the ADX or Google unit first, then the other. */
    public static void loadLanguageNative(Activity activity, String adxUnit, String googleUnit) {
        // Read once so the fallback always asks the unit not tried first.
        boolean adxFirst = adxFirst(activity);
        ec.AdManager.loadNativeAd(activity, new callbacks.NativeAdLoadCallback() {
            @Override
            public void onFailed() {
                ec.AdManager.loadNativeAd(activity, new app.handlers2.NativeAdCallback(), adxFirst ? googleUnit : adxUnit);
            }

            @Override
            public void onLoaded(NativeAd nativeAd) {
                // Only the first unit's ad is stored here; the fallback's result goes to
                // NativeAdCallback.
                ec.AdManager.nativeAd = nativeAd;
            }
        }, adxFirst ? adxUnit : googleUnit);
    }
}
