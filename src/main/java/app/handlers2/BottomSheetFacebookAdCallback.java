/*
 * Handles a Facebook native ad request for a bottom sheet. On failure it tries two Google native
 * units in turn through AdManager.loadTemplateBanner. The "adx_enable" boolean preference, read
 * with Boolean.FALSE as its default, sets the order: true tries "native_adx_bottom_sheet" then
 * "native_google_bottom_sheet", and false the reverse. A loaded ad ends the chain and goes to
 * showGoogleAdSheet or showFacebookAdSheet. If the second Google unit also fails, the banner is
 * hidden.
 */
package app.handlers2;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateViewBanner;
import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.NativeAdLoadCallback;
import adcallbacks.NativeAdListener;
import ec.AdManager;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.utils.AppUtils;

// Bottom sheet ad: when the Facebook ad fails, tries one Google ad unit and then the other.
public final class BottomSheetFacebookAdCallback implements NativeAdListener {

    /**
     * The screen displays the ad; layout belongs to the Facebook stage and banner to both Google
     * stages.
     */
    public final BaseActivityScreen screen;
    public final NativeAdLayout layout;
    public final Activity activity;
    public final TemplateViewBanner banner;

    public BottomSheetFacebookAdCallback(
            int adType,
            Activity activity,
            NativeAdLayout layout,
            TemplateViewBanner banner,
            BaseActivityScreen screen) {
        this.screen = screen;
        this.layout = layout;
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onFailed() {
        // Both are set in the same branch so the unit requested below always matches the callback
        // that knows which unit to retry.
        NativeAdLoadCallback primaryCallback;
        String primaryKey;

        // Example: with adx_enable true the order is Facebook, adx unit, google unit; with it
        // false, Facebook, google unit, adx unit.
        if (AppUtils.getBooleanPrefWithDefault(activity, "adx_enable", Boolean.FALSE)) {
            primaryKey = "native_adx_bottom_sheet";
            primaryCallback = new NativeAdLoadCallback() {

                // On failure, retry with the other ad unit
                @Override
                public void onFailed() {
                    // Retries with the other key into the same banner view.
                    AdManager.loadTemplateBanner(activity, banner,
                            new NativeAdLoadCallback() {

                                @Override
                                public void onFailed() {
                                    // Both Google units have failed after the Facebook ad, so the
                                    // banner is hidden and nothing more is requested.
                                    banner.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoaded(NativeAd nativeAd) {
                                    AppUtils.getStringPref(activity, "native_google_bottom_sheet",
                                            "/6499/example/native");
                                    screen.showGoogleAdSheet(nativeAd);
                                }

                                @Override
                                public void loadAd() {
                                    banner.setVisibility(View.VISIBLE);
                                }
                            },
                            AppUtils.getStringPref(activity, "native_google_bottom_sheet",
                                    "/6499/example/native"));
                }

                @Override
                public void onLoaded(NativeAd nativeAd) {
                    AppUtils.getStringPref(activity, "native_adx_bottom_sheet", "/6499/example/native");
                    // The first Google unit loaded, so the retry is never started.
                    screen.showGoogleAdSheet(nativeAd);
                }

                @Override
                public void loadAd() {
                    // Shows the banner as the first Google request starts.
                    banner.setVisibility(View.VISIBLE);
                }
            };
        } else {
            primaryKey = "native_google_bottom_sheet";
            primaryCallback = new NativeAdLoadCallback() {

                // On failure, retry with the other ad unit
                @Override
                public void onFailed() {
                    // Mirror of the adx branch: the retry here uses the adx key.
                    AdManager.loadTemplateBanner(activity, banner,
                            new NativeAdLoadCallback() {

                                @Override
                                public void onFailed() {
                                    // Final failure in this order: the banner is hidden.
                                    banner.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoaded(NativeAd nativeAd) {
                                    AppUtils.getStringPref(activity, "native_adx_bottom_sheet",
                                            "/6499/example/native");
                                    // An ad from the retry unit is shown the same way as one from
                                    // the first unit.
                                    screen.showGoogleAdSheet(nativeAd);
                                }

                                @Override
                                public void loadAd() {
                                    // Shows the banner as the retry request starts.
                                    banner.setVisibility(View.VISIBLE);
                                }
                            },
                            AppUtils.getStringPref(activity, "native_adx_bottom_sheet",
                                    "/6499/example/native"));
                }

                @Override
                public void onLoaded(NativeAd nativeAd) {
                    AppUtils.getStringPref(activity, "native_google_bottom_sheet", "/6499/example/native");
                    // The google unit loaded first, so no adx request is made.
                    screen.showGoogleAdSheet(nativeAd);
                }

                @Override
                public void loadAd() {
                    // Shows the banner when the first Google request starts.
                    banner.setVisibility(View.VISIBLE);
                }
            };
        }

        // Only the first unit is requested here. The second is requested from the first callback's
        // onFailed.
        AdManager.loadTemplateBanner(activity, banner,
                primaryCallback,
                AppUtils.getStringPref(activity, primaryKey, "/6499/example/native"));
    }

    @Override
    public void onLoaded(com.facebook.ads.NativeAd nativeAd, NativeAdLayout adLayout) {
        AppUtils.getStringPref(activity, "native_fb_bottom_sheet", "YOUR_PLACEMENT_ID");
        // A Facebook ad here means neither Google unit is requested.
        screen.showFacebookAdSheet(nativeAd);
    }

    @Override
    public void loadAd() {
        // Shows the Facebook layout when its request starts.
        layout.setVisibility(View.VISIBLE);
    }
}
