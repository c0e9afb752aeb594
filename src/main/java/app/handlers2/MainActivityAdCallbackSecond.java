package app.handlers2;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import adcallbacks.NativeAdReceiver;
import ec.AdManager;

import resume.overleaf.activities.MainActivity;
import resume.overleaf.utils.AppUtils;

/**
 * Same flow as MainActivityAdCallbackFirst, except the retry uses the AdX template-screen unit id.
 */
public final class MainActivityAdCallbackSecond implements NativeAdReceiver {
   public final MainActivity activity;

   public MainActivityAdCallbackSecond(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdFailed() {
      // Cleared first, so the static field reads null while the retry runs.
      MainActivity.nativeAd = null;
      Context context = this.activity;
      // isLoadingAd stays true until this second request reports back.
      AdManager.loadNativeAd(context.getApplicationContext(), new NativeAdReceiver() {
         @Override
         public final void onAdFailed() {
            MainActivityAdCallbackSecond.this.activity.isLoadingAd = false;
            MainActivity.nativeAd = null;
         }

         @Override
         public final void onAdLoaded(NativeAd nativeAd) {
            MainActivityAdCallbackSecond.this.activity.isLoadingAd = false;
            MainActivity.nativeAd = nativeAd;
         }
      }, AppUtils.getStringPref(context, "native_adx_template_screen", "/6499/example/native"));
   }

   @Override
   public final void onAdLoaded(NativeAd nativeAd) {
      this.activity.isLoadingAd = false;
      MainActivity.nativeAd = nativeAd;
   }
}
