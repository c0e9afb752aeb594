/*
 * Facebook native-ad listener for a bottom-sheet ad slot that falls back to Google template
 * banners. On success the Facebook ad goes to BaseActivityScreen.showFacebookAdSheet. On failure,
 * onFailed reads the adx_enable preference and requests one Google unit into bannerView, with the
 * other unit as a second try. Each Google success goes to showGoogleAdSheet, and each loadAd
 * callback makes its view visible. Only when both Google requests fail is bannerView set to GONE.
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

public final class BottomSheetFacebookAdListener implements NativeAdListener {
   public final BaseActivityScreen activityScreen;
   /**
    * Container for the Facebook ad; it is touched only by loadAd, which makes it visible.
    */
   public final NativeAdLayout adLayout;
   public final Activity activity;
   /**
    * Shared by both Google attempts: each of their loadAd callbacks sets it VISIBLE, and the
    * innermost onFailed sets it GONE.
    */
   public final TemplateViewBanner bannerView;

   public BottomSheetFacebookAdListener(int type, Activity activity, NativeAdLayout adLayout, TemplateViewBanner bannerView, BaseActivityScreen activityScreen) {
      this.activityScreen = activityScreen;
      this.adLayout = adLayout;
      this.activity = activity;
      this.bannerView = bannerView;
   }

   @Override
   public final void onFailed() {
      Activity activity = this.activity;
      // An unset preference reads as false, so the Google unit goes first unless AdX is explicitly
      // enabled.
      boolean isAdxEnable = AppUtils.getBooleanPrefWithDefault(activity, "adx_enable", Boolean.FALSE);
      TemplateViewBanner bannerView = this.bannerView;
      NativeAdLoadCallback callback;
      String adKey;
      // the preferred network is tried first, the other one on failure
      if (isAdxEnable) {
         // AdX-first chain: this callback handles the native_adx_bottom_sheet request, and its
         // onFailed retries with native_google_bottom_sheet.
         callback = new NativeAdLoadCallback() {
            @Override
            public final void onFailed() {
               BottomSheetFacebookAdListener flow = BottomSheetFacebookAdListener.this;
               Activity flowActivity = flow.activity;
               NativeAdLoadCallback fallback = new NativeAdLoadCallback() {
                  @Override
                  public final void onFailed() {
                     // Facebook and both Google units have failed, so the banner slot is removed
                     // from the layout and takes no space.
                     BottomSheetFacebookAdListener.this.bannerView.setVisibility(View.GONE);
                  }

                  @Override
                  public final void onLoaded(NativeAd nativeAd) {
                     BottomSheetFacebookAdListener flow = BottomSheetFacebookAdListener.this;
                     BaseActivityScreen activityScreen = flow.activityScreen;
                     AppUtils.getStringPref(flow.activity, "native_google_bottom_sheet", "/6499/example/native");
                     activityScreen.showGoogleAdSheet(nativeAd);
                  }

                  @Override
                  public final void loadAd() {
                     BottomSheetFacebookAdListener.this.bannerView.setVisibility(View.VISIBLE);
                  }
               };
               // The retry reads its unit id from preferences, with the same default id as every
               // other Google request in this class.
               String adUnitId = AppUtils.getStringPref(flowActivity, "native_google_bottom_sheet", "/6499/example/native");
               AdManager.loadTemplateBanner(flowActivity, flow.bannerView, fallback, adUnitId);
            }

            @Override
            public final void onLoaded(NativeAd nativeAd) {
               BottomSheetFacebookAdListener flow = BottomSheetFacebookAdListener.this;
               BaseActivityScreen activityScreen = flow.activityScreen;
               AppUtils.getStringPref(flow.activity, "native_adx_bottom_sheet", "/6499/example/native");
               activityScreen.showGoogleAdSheet(nativeAd);
            }

            @Override
            public final void loadAd() {
               BottomSheetFacebookAdListener.this.bannerView.setVisibility(View.VISIBLE);
            }
         };
         adKey = "native_adx_bottom_sheet";
      } else {
         // Google-first chain, the mirror of the one above: native_google_bottom_sheet first, then
         // native_adx_bottom_sheet on failure.
         callback = new NativeAdLoadCallback() {
            @Override
            public final void onFailed() {
               BottomSheetFacebookAdListener flow = BottomSheetFacebookAdListener.this;
               Activity flowActivity = flow.activity;
               NativeAdLoadCallback fallback = new NativeAdLoadCallback() {
                  @Override
                  public final void onFailed() {
                     BottomSheetFacebookAdListener.this.bannerView.setVisibility(View.GONE);
                  }

                  @Override
                  public final void onLoaded(NativeAd nativeAd) {
                     BottomSheetFacebookAdListener flow = BottomSheetFacebookAdListener.this;
                     BaseActivityScreen activityScreen = flow.activityScreen;
                     AppUtils.getStringPref(flow.activity, "native_adx_bottom_sheet", "/6499/example/native");
                     activityScreen.showGoogleAdSheet(nativeAd);
                  }

                  @Override
                  public final void loadAd() {
                     BottomSheetFacebookAdListener.this.bannerView.setVisibility(View.VISIBLE);
                  }
               };
               String adUnitId = AppUtils.getStringPref(flowActivity, "native_adx_bottom_sheet", "/6499/example/native");
               AdManager.loadTemplateBanner(flowActivity, flow.bannerView, fallback, adUnitId);
            }

            @Override
            public final void onLoaded(NativeAd nativeAd) {
               BottomSheetFacebookAdListener flow = BottomSheetFacebookAdListener.this;
               BaseActivityScreen activityScreen = flow.activityScreen;
               AppUtils.getStringPref(flow.activity, "native_google_bottom_sheet", "/6499/example/native");
               activityScreen.showGoogleAdSheet(nativeAd);
            }

            @Override
            public final void loadAd() {
               BottomSheetFacebookAdListener.this.bannerView.setVisibility(View.VISIBLE);
            }
         };
         adKey = "native_google_bottom_sheet";
      }
      // Starts the first Google request; the second is started only from that request's onFailed.
      // Example: adx_enable true gives adKey native_adx_bottom_sheet, then
      // native_google_bottom_sheet on failure, then GONE.
      AdManager.loadTemplateBanner(activity, bannerView, callback, AppUtils.getStringPref(activity, adKey, "/6499/example/native"));
   }

   /**
    * Facebook success: the loaded ad is shown through the activity screen's Facebook sheet, and no
    * Google request is made.
    */
   @Override
   public final void onLoaded(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
      AppUtils.getStringPref(this.activity, "native_fb_bottom_sheet", "YOUR_PLACEMENT_ID");
      this.activityScreen.showFacebookAdSheet(nativeAd);
   }

   /**
    * Makes the Facebook container visible; the Google attempts use bannerView instead.
    */
   @Override
   public final void loadAd() {
      this.adLayout.setVisibility(View.VISIBLE);
   }
}
