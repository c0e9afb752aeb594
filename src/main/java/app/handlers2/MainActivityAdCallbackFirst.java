package app.handlers2;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import adcallbacks.NativeAdReceiver;
import ec.AdManager;

import resume.overleaf.activities.MainActivity;
import resume.overleaf.utils.AppUtils;

/**
 * Receives the first native ad for MainActivity. On failure it retries once with the
 * template-screen unit and stores the result in the static MainActivity.nativeAd.
 */
public final class MainActivityAdCallbackFirst implements NativeAdReceiver {
   public final MainActivity activity;

   public MainActivityAdCallbackFirst(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdFailed() {
      // Cleared first, so the static field reads null while the retry runs.
      MainActivity.nativeAd = null;
      Context context = this.activity;
      // isLoadingAd stays true until this second request reports back, whichever way it ends.
      AdManager.loadNativeAd(context.getApplicationContext(), new NativeAdReceiver() {
         @Override
         public final void onAdFailed() {
            MainActivityAdCallbackFirst.this.activity.isLoadingAd = false;
            MainActivity.nativeAd = null;
         }

         @Override
         public final void onAdLoaded(NativeAd nativeAd) {
            MainActivityAdCallbackFirst.this.activity.isLoadingAd = false;
            MainActivity.nativeAd = nativeAd;
         }
      }, AppUtils.getStringPref(context, "native_google_template_screen", "/6499/example/native"));
   }

   @Override
   public final void onAdLoaded(NativeAd nativeAd) {
      this.activity.isLoadingAd = false;
      MainActivity.nativeAd = nativeAd;
   }
}
