/*
 * Handles the first native-ad request made for MainActivity and keeps its result in the static
 * MainActivity.mainNativeAd. A failure clears that field and makes exactly one retry through
 * AdManager.loadNativeAd with the application context. Every final outcome of either request sets
 * activity.isAdRequested back to false.
 */
package app.handlers2;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.NativeAdLoadCallback;
import ec.AdManager;

import resume.overleaf.activities.MainActivity;
import resume.overleaf.utils.AppUtils;

/**
 * Same flow as MainAdxNativeAdCallback, except the retry uses the AdX template-screen unit id.
 */
public final class MainGoogleNativeAdCallback implements NativeAdLoadCallback {
   public final MainActivity activity;

   public MainGoogleNativeAdCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailed() {
      // Cleared before the retry, so no earlier ad stays in the field while the second request is
      // pending.
      MainActivity.mainNativeAd = null;
      Context context = this.activity;
      // isAdRequested stays true until this second request reports back.
      AdManager.loadNativeAd(context.getApplicationContext(), new NativeAdLoadCallback() {
         @Override
         public final void onFailed() {
            MainGoogleNativeAdCallback.this.activity.isAdRequested = false;
            MainActivity.mainNativeAd = null;
         }

         @Override
         public final void onLoaded(NativeAd nativeAd) {
            MainGoogleNativeAdCallback.this.activity.isAdRequested = false;
            MainActivity.mainNativeAd = nativeAd;
         }
      }, AppUtils.getStringPref(context, "native_adx_template_screen", "/6499/example/native"));
   }

   @Override
   public final void onLoaded(NativeAd nativeAd) {
      this.activity.isAdRequested = false;
      MainActivity.mainNativeAd = nativeAd;
   }
}
