/*
 * Application subclass that starts the Mobile Ads SDK on a background thread and shows an app-open
 * ad when the app returns to the foreground. An activity lifecycle callback counts started
 * activities. When the count leaves zero and skipNextAd is unset, it waits 500 ms and then checks
 * the "showAd" preference. If that preference is on, it shows the static appOpenAd or, when none
 * is cached, calls loadAppOpenAd. A loaded ad is only stored, so it is shown on a later foreground
 * entry. Public static lists and fields carry shared state for other screens.
 */
package resume.overleaf.appclass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdFullScreenCallback;
import resume.overleaf.models3.SliderItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import resume.overleaf.utils.AppUtils;

public class ResumeGeniusAppClass extends Application {
    public static AppOpenAd appOpenAd;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; zero means nothing is
     * visible, so the next start is a return to the foreground.
     */
    public int startedCount = 0;
    public static final ArrayList<String> offeredSkills = new ArrayList<>(),
            pickedSkills = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity;
    public static String jobCategory = "";
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static ArrayList<SliderItem> slides = new ArrayList<>();
    /**
     * When set, the next foreground entry shows no ad and clears the flag, so one set skips
     * exactly one entry.
     */
    public static boolean skipNextAd = false;

    /**
     * Requests a portrait app-open ad and, on success, keeps it in the static appOpenAd; a failed
     * load leaves appOpenAd unchanged. Each call replaces the static loadCallback.
     */
    public static void loadAppOpenAd(Activity activity) {
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                appOpenAd = ad;
            }
        };
        // Create an ad request.
        AdRequest request = new AdRequest.Builder().build();
        Boolean adxEnable = AppUtils.getBooleanPrefWithDefault(activity, "adx_enable", false);
        // The "adx_enable" preference (false when absent) selects which string preference key
        // supplies the ad unit id, with the given path passed as the fallback.
        String adUnitId = AppUtils.getStringPref(activity, (adxEnable ? "open_app_adx" : "open_app_google"), "/6499/example/app_open_new");
        // Load an app open ad.
        AppOpenAd.load(
                activity,
                adUnitId,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Permits every operation on the main thread, disk and network included, so StrictMode
        // reports no thread-policy violations.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Nothing waits for this thread, so a load may be requested before SDK initialization has
        // finished.
        new Thread(
                () -> {
                    // Initialize the Google Mobile Ads SDK on a background thread.
                    OnInitializationCompleteListener initializationListener = new InitializationListener();
                    MobileAds.initialize(this, initializationListener);
                })
                .start();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity startedActivity) {
                // Only the zero-to-one transition counts. Moving from activity A to B starts B
                // before A stops, so the count is 1 when B starts and no ad is scheduled.
                if (startedCount == 0) {
                    if (!skipNextAd) {
                        // The Handler binds to the looper of the thread running this callback, and
                        // the show runs 500 ms later on that thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The preference is read when the delayed task runs, not when the
                                // activity started.
                                if (AppUtils.getBooleanPref(startedActivity, "showAd")) {
                                    if (appOpenAd != null) {
                                        final FullScreenContentCallback fullScreenContentCallback = new AdFullScreenCallback(startedActivity);
                                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                                        appOpenAd.show(startedActivity);

                                    } else {
                                        // Nothing is cached, so start a load; its result is only
                                        // shown on a later foreground entry.
                                        loadAppOpenAd(startedActivity);
                                    }
                                }
                            }
                        }, 500);
                    } else {
                        skipNextAd = false;
                    }
                }
                // The increment comes after the check, so the check sees the count from before
                // this activity started.
                startedCount += 1;
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedCount -= 1;
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Holds the most recently created activity, not necessarily the visible one; it is
                // static, hence the lint suppression.
                currentActivity = activity;

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (startedCount == 0) {

                }
            }
        });
    }
}
