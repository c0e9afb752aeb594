/*
 * Google native-ad callback for the bottom-sheet slot with a two-step fallback. A success goes
 * straight to BaseActivityScreen.showGoogleAdSheet. A failure requests the native_adx_bottom_sheet
 * unit into the same bannerView. If that fails too, a Facebook native ad is loaded into adLayout
 * using the native_fb_bottom_sheet placement. A Facebook success calls showFacebookAdSheet, and a
 * Facebook failure hides adLayout.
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
import ec.AdManager;

import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.utils.AppUtils;

public final class BottomSheetGoogleAdCallback implements NativeAdLoadCallback {
   public final BaseActivityScreen activityScreen;
   /**
    * Google template view used by both the first request and the AdX retry; it is made visible in
    * their loadAd callbacks.
    */
   public final TemplateViewBanner bannerView;
   public final Activity activity;
   /**
    * Facebook container, used only in the last step: shown by the Facebook loadAd and set GONE
    * when Facebook fails.
    */
   public final NativeAdLayout adLayout;

   public BottomSheetGoogleAdCallback(int type, Activity activity, NativeAdLayout adLayout, TemplateViewBanner bannerView, BaseActivityScreen activityScreen) {
      this.activityScreen = activityScreen;
      this.bannerView = bannerView;
      this.activity = activity;
      this.adLayout = adLayout;
   }

   @Override
   public final void onFailed() {
      // AdX first, Facebook as the last fallback
      NativeAdLoadCallback callback = new NativeAdLoadCallback() {
         @Override
         public final void onFailed() {
            BottomSheetGoogleAdCallback flow = BottomSheetGoogleAdCallback.this;
            NativeAdLayout adLayout = flow.adLayout;
            // Final listener of the chain; its onFailed makes no further request.
            NativeAdListener listener = new NativeAdListener() {
               @Override
               public final void onFailed() {
                  BottomSheetGoogleAdCallback.this.adLayout.setVisibility(View.GONE);
               }

               @Override
               public final void onLoaded(NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
                  BottomSheetGoogleAdCallback flow = BottomSheetGoogleAdCallback.this;
                  BaseActivityScreen activityScreen = flow.activityScreen;
                  AppUtils.getStringPref(flow.activity, "native_fb_bottom_sheet", "YOUR_PLACEMENT_ID");
                  activityScreen.showFacebookAdSheet(nativeAd);
               }

               @Override
               public final void loadAd() {
                  BottomSheetGoogleAdCallback.this.adLayout.setVisibility(View.VISIBLE);
               }
            };
            Activity activity = flow.activity;
            // The placement id comes from preferences, with a fixed default when the key is unset.
            FacebookAdLoader.loadNativeAd(adLayout, listener, activity, AppUtils.getStringPref(activity, "native_fb_bottom_sheet", "YOUR_PLACEMENT_ID"));
         }

         @Override
         public final void onLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
            BottomSheetGoogleAdCallback flow = BottomSheetGoogleAdCallback.this;
            BaseActivityScreen activityScreen = flow.activityScreen;
            AppUtils.getStringPref(flow.activity, "native_adx_bottom_sheet", "/6499/example/native");
            activityScreen.showGoogleAdSheet(nativeAd);
         }

         @Override
         public final void loadAd() {
            BottomSheetGoogleAdCallback.this.bannerView.setVisibility(View.VISIBLE);
         }
      };
      Activity activity = this.activity;
      // The unit id is read when the failure arrives, so the current preference value is used for
      // the retry.
      String adUnitId = AppUtils.getStringPref(activity, "native_adx_bottom_sheet", "/6499/example/native");
      AdManager.loadTemplateBanner(activity, this.bannerView, callback, adUnitId);
   }

   /**
    * The first request succeeded: the ad goes to the Google sheet and no fallback runs.
    */
   @Override
   public final void onLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
      AppUtils.getStringPref(this.activity, "native_google_bottom_sheet", "/6499/example/native");
      this.activityScreen.showGoogleAdSheet(nativeAd);
   }

   /**
    * Called for the first Google request; it shows bannerView.
    */
   @Override
   public final void loadAd() {
      this.bannerView.setVisibility(View.VISIBLE);
   }
}
