/*
 * Runs a three-stage native ad chain for a bottom sheet. The first request's result arrives here.
 * On failure, a second Google request is made through AdManager.loadTemplateBanner for the unit
 * keyed "native_google_bottom_sheet", into the same banner. If that also fails, a Facebook native
 * ad is requested into the layout. Google ads from either stage go to the screen's
 * showGoogleAdSheet and the Facebook ad to showFacebookAdSheet. Any success ends the chain.
 */
package app.handlers2;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateViewBanner;

import callbacks.NativeAdLoadCallback;
import adcallbacks.NativeAdListener;
import facebookads.FacebookAdLoader;
import ec.AdManager;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.utils.AppUtils;

// Bottom sheet ad: on failure tries the Google bottom sheet unit, then the Facebook ad.
public final class BottomSheetAdxCallback implements NativeAdLoadCallback {

    /**
     * The screen renders the ad; banner serves both Google stages and layout the Facebook stage.
     */
    public final BaseActivityScreen screen;
    public final TemplateViewBanner banner;
    public final Activity activity;
    public final NativeAdLayout layout;

    public BottomSheetAdxCallback(
            int adType,
            Activity activity,
            NativeAdLayout layout,
            TemplateViewBanner banner,
            BaseActivityScreen screen) {
        this.screen = screen;
        this.banner = banner;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onFailed() {
        // The second stage gets its own anonymous callback so that its onFailed can start the
        // third stage.
        AdManager.loadTemplateBanner(activity,
                banner,
                new NativeAdLoadCallback() {

                    // On failure, fall back to the Facebook ad
                    @Override
                    public void onFailed() {
                        // Captured in a local only to pass to the loader; it is the same view as
                        // the field.
                        NativeAdLayout nativeAdLayout = layout;
                        FacebookAdLoader.loadNativeAd(nativeAdLayout,
                                new NativeAdListener() {
                                    @Override
                                    public void onFailed() {
                                        // Third failure in a row: the Facebook layout is hidden
                                        // and no more requests are made.
                                        layout.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onLoaded(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout2) {
                                        AppUtils.getStringPref(activity, "native_fb_bottom_sheet",
                                                "YOUR_PLACEMENT_ID");
                                        screen.showFacebookAdSheet(nativeAd);
                                    }

                                    @Override
                                    public void loadAd() {
                                        layout.setVisibility(View.VISIBLE);
                                    }
                                },
                                activity,
                                AppUtils.getStringPref(activity, "native_fb_bottom_sheet",
                                        "YOUR_PLACEMENT_ID"));
                    }

                    @Override
                    public void onLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        AppUtils.getStringPref(activity, "native_google_bottom_sheet",
                                "/6499/example/native");
                        // An ad from the second stage is shown exactly like one from the first.
                        screen.showGoogleAdSheet(nativeAd);
                    }

                    @Override
                    public void loadAd() {
                        // Fires when the second Google request starts and shows the shared banner.
                        banner.setVisibility(View.VISIBLE);
                    }
                },
                AppUtils.getStringPref(activity, "native_google_bottom_sheet",
                        "/6499/example/native"));
    }

    @Override
    public void onLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        AppUtils.getStringPref(activity, "native_adx_bottom_sheet", "/6499/example/native");
        // First-stage success: the fallback requests in onFailed are never made.
        screen.showGoogleAdSheet(nativeAd);
    }

    @Override
    public void loadAd() {
        // Shows the banner when the first Google request starts.
        banner.setVisibility(View.VISIBLE);
    }
}
