/*
 * Loads and shows app-open ads, using whichever activity the lifecycle callbacks last recorded as
 * context. Start, resume and pause update currentActivity, which stays null until one of them has
 * run. onStart, dispatched on ON_START through the generated adapter, calls showAdIfAvailable.
 * That call shows a cached ad after 200 ms when no show is in progress, and otherwise calls
 * loadAd. A successful load calls showAdIfAvailable again, so one start event can end in a show.
 * Dismissal clears the ad and loads the next one.
 */
package resume.overleaf.googleAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;

import androidx.lifecycle.LifecycleObserver;

import resume.overleaf.activities.SplashActivity;
import resume.overleaf.models3.AnswersModel;
import resume.overleaf.utils.AppUtils;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so it is shared by every instance; true from the show being posted until dismissal
     * or a failed show, blocking a second show.
     */
    public static boolean isShowingAd = false;
    /**
     * Non-null means an ad is ready or being shown; while it is set, loadAd returns at once.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    public AppOpenManager() {
    }

    /**
     * Starts a load only when no ad is cached, passing currentActivity as the context for both the
     * preference reads and the request.
     */
    public final void loadAd() {
        if (appOpenAd != null) {
            return;
        }


        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = ad;
                        long loadTime = (new Date()).getTime();
                        ArrayList<AnswersModel> answers = SplashActivity.answerList;
                        // Showing on load lets a load started from onStart end in a show without
                        // waiting for another start event.
                        showAdIfAvailable();

                    }


                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        ArrayList<AnswersModel> answers = SplashActivity.answerList;

                    }
                };

        AdRequest request = new AdRequest.Builder().build();


        Boolean adxEnable = AppUtils.getBooleanPrefWithDefault(currentActivity, "adx_enable", false);
        // Same preference switch as the application class's loader, but with an empty string as
        // the fallback id.
        String adUnitId = AppUtils.getStringPref(currentActivity, (adxEnable ? "open_app_adx" : "open_app_google"), "");


        AppOpenAd.load(
                currentActivity, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Each call either posts a show or calls loadAd, never both.
     */
    public final void showAdIfAvailable() {

        if (!isShowingAd && appOpenAd != null) {
            // Set before posting so that a second call during the 200 ms wait takes the else
            // branch instead of posting another show.
            isShowingAd = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FullScreenContentCallback fullScreenContentCallback =
                            new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // The ad must be cleared before loadAd, because loadAd returns
                                    // early while an ad is cached.
                                    appOpenAd = null;
                                    isShowingAd = false;
                                    loadAd();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Dropped so that the next loadAd fetches a fresh ad.
                                    appOpenAd = null;
                                    isShowingAd = false;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    isShowingAd = true;
                                }

                                @Override
                                public void onAdClicked() {

                                }

                            };

                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    // Uses currentActivity as it stands when the delay ends, which may differ from
                    // the activity that was current when the show was posted.
                    appOpenAd.show(currentActivity);

                }
            }, 200);

        } else {
            // If this instance is mid-show, the shown ad is still cached and loadAd returns
            // without requesting.
            loadAd();
        }

    }

    /**
     * Reached through AppOpenManager_LifecycleAdapter when the observed lifecycle reaches
     * ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start, resume and pause all update currentActivity; destroying that activity clears it.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only when it is the destroyed activity, so a newer activity
        // recorded by another callback is kept.
        if (currentActivity == activity) currentActivity = null;
    }
}
