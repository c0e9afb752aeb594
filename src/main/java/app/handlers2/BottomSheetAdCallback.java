/*
 * Handles the result of a Google native ad request for a bottom sheet. A loaded ad goes to the
 * screen's showGoogleAdSheet. A failure starts a Facebook native request into the given layout.
 * That request's listener hides the layout on failure or passes the ad to showFacebookAdSheet. The
 * fallback is one step deep: the Facebook listener starts no further request.
 */
package app.handlers2;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateViewBanner;

import callbacks.NativeAdLoadCallback;
import adcallbacks.NativeAdListener;
import facebookads.FacebookAdLoader;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.utils.AppUtils;

// Bottom sheet ad: on failure of the Google ad, falls back to the Facebook ad.
public final class BottomSheetAdCallback implements NativeAdLoadCallback {

    /**
     * Screen that shows whichever ad loads; the views and activity below are what the two loaders
     * and callbacks act on.
     */
    public final BaseActivityScreen screen;
    public final TemplateViewBanner banner;
    public final NativeAdLayout layout;
    public final Activity activity;

    public BottomSheetAdCallback(
            int adType,
            Activity activity,
            NativeAdLayout layout,
            TemplateViewBanner banner,
            BaseActivityScreen screen) {
        this.screen = screen;
        this.banner = banner;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        // A new listener is built on each Google failure, so each failure starts exactly one
        // Facebook request.
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onFailed() {
                // End of the chain: hiding the layout leaves no empty ad space in the sheet.
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onLoaded(NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
                AppUtils.getStringPref(activity, "native_fb_bottom_sheet", "YOUR_PLACEMENT_ID");
                screen.showFacebookAdSheet(nativeAd);
            }

            @Override
            public void loadAd() {
                layout.setVisibility(View.VISIBLE);
            }
        };
        // The placement id is read under the "native_fb_bottom_sheet" preference key.
        FacebookAdLoader.loadNativeAd(layout, adListener, activity,
                AppUtils.getStringPref(activity, "native_fb_bottom_sheet", "YOUR_PLACEMENT_ID"));
    }

    @Override
    public void onLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        AppUtils.getStringPref(activity, "native_adx_bottom_sheet", "/6499/example/native");
        screen.showGoogleAdSheet(nativeAd);
    }

    @Override
    public void loadAd() {
        // Makes the Google banner visible when its request starts.
        banner.setVisibility(View.VISIBLE);
    }
}
