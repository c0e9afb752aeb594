/*
 * Static helpers that request ads through the Google Mobile Ads SDK and turn each outcome into a
 * call on the app's own callbacks. Native loads build an AdLoader whose loaded ads go to
 * NativeAdLoadCallback.onLoaded and whose load failures go to onFailed. The banner path sizes an
 * adaptive AdView to the screen width and puts it into a layout once it has an ad. The
 * interstitial methods read unit ids from preferences and hand them to AdChains, wrapped in a
 * callback that maps the outcome onto EditAdListener. All results arrive asynchronously, after
 * these methods have returned.
 */
package ec;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.ads.nativetemplates.TemplateViewBanner;
import com.google.android.ads.nativetemplates.TemplateViewLanguage;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import callbacks.AdCallback;
import listeners.EditAdListener;
import callbacks.NativeAdLoadCallback;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import ads.loader.AdChains;

import java.io.IOException;

import org.json.JSONException;

import r5.TemplateNativeAdListener;

import resume.overleaf.utils.AppUtils;

public final class AdManager {
    public static NativeAd nativeAd;

    /**
     * Each native ad the SDK loads is passed straight to listener.onLoaded, and a load failure
     * reaches listener.onFailed, so the caller learns the outcome only through those two calls.
     */
    public static void loadNativeAd(Context context, NativeAdLoadCallback listener, String unitId) {
        AdLoader adLoader = new AdLoader.Builder(context, unitId).forNativeAd(listener::onLoaded).
                withAdListener(new AdListener() {
                    // Only onAdFailedToLoad adds behaviour; the other overrides just defer to
                    // AdListener.
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The LoadAdError is not passed on, so the callback learns only that the
                        // load failed, not why.
                        listener.onFailed();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                }).build();
        // The request carries no extras, and the method returns before either listener call can
        // happen.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same flow as loadNativeAd, for a second caller.
     */
    public static void loadNativeAdForCallback(Context context, NativeAdLoadCallback listener, String unitId){
        AdLoader adLoader = new AdLoader.Builder(context, unitId).forNativeAd(listener::onLoaded).
                withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // As in loadNativeAd, a failure reaches the callback without the error
                        // details.
                        listener.onFailed();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same flow as loadNativeAd, for a third caller.
     */
    public static void loadNativeAdForReceiver(Context context, NativeAdLoadCallback listener, String unitId){
        AdLoader adLoader = new AdLoader.Builder(context, unitId).forNativeAd(listener::onLoaded).
                withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // As in loadNativeAd, a failure reaches the callback without the error
                        // details.
                        listener.onFailed();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadBannerAd(RelativeLayout layout, Context context, String id, AdCallback listener) {
        // A null context returns before any view is made, and neither listener.loadAd nor
        // listener.onFailed is called, so a caller waiting on the listener gets no answer in that
        // case.
        if (context == null) return;

        AdView adView = new AdView(context);
        adView.setAdUnitId(id);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Removing earlier children keeps a single banner in the layout when the same
                // layout is loaded again, and the new view is added only once it actually has an
                // ad.
                if (layout.getChildCount() != 0) {
                    layout.removeAllViews();
                }
                layout.addView(adView);
                // listener.loadAd runs after the view is in the layout, so the caller can rely on
                // the banner being attached.
                listener.loadAd();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                listener.onFailed();
            }
        });

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The adaptive size takes its width in dp, so the pixel width is divided by the density
        // and truncated: 1080 px at density 2.625 gives 411.43, which becomes 411.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (display.getWidth() / context.getResources().getDisplayMetrics().density)));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener and the size are both set before loading, and the SDK needs an AdView's
        // size before loadAd.
        adView.loadAd(adRequest);
    }

    public static void showResumeInterstitial(Activity context, EditAdListener listener, String id) {
        // If reading preferences or starting the chain throws JSONException or IOException, the
        // method returns without calling listener, so neither onAdShown nor onAdClosed comes from
        // this call.
        try {
            String googleAdId = AppUtils.getStringPref(context, "interstitial_google_add_resume", "/6499/example/interstitial");
            String adxAdId = AppUtils.getStringPref(context, "interstitial_adx_add_resume", "/6499/example/interstitial");
            // Unlike the other interstitial methods, this one forwards the caller's id to AdChains
            // along with the two preference ids, and wraps listener in ResumeAdCallback.
            AdChains.loadResumeInterstitial(context, new ResumeAdCallback(listener), googleAdId, adxAdId, id);
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * The progress dialog on activity is dismissed by ActivityAdCallback when the ad closes or
     * fails.
     */
    public static void showInterstitialWithFallback(Context context, Activity activity, EditAdListener onAddClosedListener) {
        try {
            String googleAdId = AppUtils.getStringPref(activity, "interstitial_google_add_resume", "/6499/example/interstitial");
            String adxAdId = AppUtils.getStringPref(activity, "interstitial_adx_add_resume", "/6499/example/interstitial");
            // Unlike the two ids above, this preference is read through context rather than
            // activity.
            String fbAdId = AppUtils.getStringPref(context, "interstitial_fb_add_resume", "YOUR_PLACEMENT_ID");
            // This differs from showInterstitial in two ways: the wrapper is ActivityAdCallback,
            // which dismisses the activity's progress dialog first, and an extra true argument
            // goes to loadInterstitial. Failures in the try block skip the callback here too.
            AdChains.loadInterstitial(activity, new ActivityAdCallback(onAddClosedListener, activity), googleAdId, adxAdId, fbAdId, true);
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Failure and close both reach onAddClosedListener.onAdClosed(), so the caller continues the
     * same way either way.
     */
    public static void showInterstitial(Context context, Activity activity, EditAdListener onAddClosedListener) {
        try {
            String googleAdId = AppUtils.getStringPref(activity, "interstitial_google_add_resume", "/6499/example/interstitial");
            String adxAdId = AppUtils.getStringPref(activity, "interstitial_adx_add_resume", "/6499/example/interstitial");
            String fbAdId = AppUtils.getStringPref(context, "interstitial_fb_add_resume", "YOUR_PLACEMENT_ID");
            // InterstitialAdCallback dismisses no dialog, so any progress dialog the caller shows
            // has to be closed in its own onAdClosed.
            AdChains.loadInterstitial(activity, new InterstitialAdCallback(onAddClosedListener), googleAdId, adxAdId, fbAdId);
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Loaded ads go to a TemplateNativeAdListener built from the view, the listener, the context
     * and 3. Load failures go through LoadFailureListener to listener.onFailed. The native ad
     * options are the SDK defaults.
     */
    public static void loadTemplateBanner(Context context, TemplateViewBanner view, NativeAdLoadCallback listener, String unitId) {
        AdLoader adLoader = new AdLoader.Builder(context, unitId)
                .forNativeAd(new TemplateNativeAdListener(view, listener, context, 3))
                .withAdListener(new LoadFailureListener(listener))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * The nativeAd parameter shadows the static field, which this method leaves unchanged.
     */
    public static void bindNativeAd(NativeAd nativeAd, TemplateViewLanguage templateView) {
        // The default style is applied before the ad is bound, so the template renders the ad with
        // that style.
        templateView.setStyles(new NativeTemplateStyle.Builder().build());
        templateView.setNativeAd(nativeAd);
    }

    /**
     * Interstitial before a resume-type switch; the units are the template_choose ones.
     */
    public static void showTemplateInterstitial(Context context, Activity activity, EditAdListener onAddClosedListener) {
        try {
            String googleAdId = AppUtils.getStringPref(activity, "interstitial_google_template_choose", "/6499/example/interstitial");
            String adxAdId = AppUtils.getStringPref(activity, "interstitial_adx_template_choose", "/6499/example/interstitial");
            // The same scheme as showInterstitial, but with the template_choose preference keys.
            // Here too the Facebook id is read through context while the other two ids are read
            // through activity.
            String fbAdId = AppUtils.getStringPref(context, "interstitial_fb_template_choose", "YOUR_PLACEMENT_ID");
            AdChains.loadInterstitial(activity, new InterstitialAdCallback(onAddClosedListener), googleAdId, adxAdId, fbAdId);
        } catch (JSONException | IOException e) {
        }
    }
}
