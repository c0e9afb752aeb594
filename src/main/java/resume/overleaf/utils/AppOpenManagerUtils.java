/*
 * Tracks the foreground activity and keeps one loaded app-open ad, which it shows when the app
 * starts. The activity lifecycle callbacks update currentActivity, which loadAd uses as its
 * context and onStart uses to show the ad. AppOpenManagerUtils_LifecycleAdapter forwards ON_START
 * to onStart. onStart either shows the held ad or, when none is held, starts a load so a later
 * start has one.
 */
package resume.overleaf.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.download.AppOpenAdCallback;

public class AppOpenManagerUtils implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    /**
     * Skips the request when an ad is already held. loadAd needs currentActivity to have been set
     * by a started or resumed activity.
     */
    public final void loadAd() {
        if (appOpenAd != null) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Nothing is stored on failure, so appOpenAd stays null and the next onStart calls
                // loadAd again.
                super.onAdFailedToLoad(loadAdError);
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id comes from preferences. When "adx_enable" is true it reads
        // "open_app_adx", otherwise "open_app_google", and an unset key yields an empty string.
        AppOpenAd.load(
                currentActivity,
                AppUtils.getStringPref(currentActivity, AppUtils.getBooleanPrefWithDefault(currentActivity, "adx_enable", false) ? "open_app_adx" : "open_app_google", ""), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Started and resumed both record the activity, so currentActivity follows the one brought
        // forward most recently.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when that activity is destroyed so a destroyed activity is not kept.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd != null) {
            AppOpenAdCallback showAdsListener = new AppOpenAdCallback(this);
            appOpenAd.setFullScreenContentCallback(showAdsListener);
            // The ad shows on whichever activity was last started or resumed. The callback built
            // just above receives this manager.
            appOpenAd.show(currentActivity);
        } else {
            loadAd();
        }
    }
}
