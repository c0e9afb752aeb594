package app.handlers2;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.NativeAdLoadCallback;
import ec.AdManager;

import resume.overleaf.activities.MainActivity;
import resume.overleaf.utils.AppUtils;

/**
 * Receives the first native ad for MainActivity. On failure it retries once with the
 * template-screen unit and stores the result in the static MainActivity.mainNativeAd.
 */
public final class MainAdxNativeAdCallback implements NativeAdLoadCallback {
   /**
    * Every outcome resets this activity's isAdRequested. The ad itself goes to the static
    * MainActivity.mainNativeAd.
    */
   public final MainActivity activity;

   public MainAdxNativeAdCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailed() {
      // Cleared first, so the static field reads null while the retry runs.
      MainActivity.mainNativeAd = null;
      // The retry gets the application context, but its callbacks still write to this activity.
      Context context = this.activity;
      // isAdRequested stays true until this second request reports back, whichever way it ends.
      AdManager.loadNativeAd(context.getApplicationContext(), new NativeAdLoadCallback() {
         @Override
         public final void onFailed() {
            MainAdxNativeAdCallback.this.activity.isAdRequested = false;
            // A failed retry leaves the static ad null, the same value it was set to before the
            // retry.
            MainActivity.mainNativeAd = null;
         }

         @Override
         public final void onLoaded(NativeAd nativeAd) {
            MainAdxNativeAdCallback.this.activity.isAdRequested = false;
            MainActivity.mainNativeAd = nativeAd;
         }
      }, AppUtils.getStringPref(context, "native_google_template_screen", "/6499/example/native"));
   }

   /**
    * The first request loaded, so the flag is cleared, the ad is stored and no retry is made.
    */
   @Override
   public final void onLoaded(NativeAd nativeAd) {
      this.activity.isAdRequested = false;
      MainActivity.mainNativeAd = nativeAd;
   }
}
