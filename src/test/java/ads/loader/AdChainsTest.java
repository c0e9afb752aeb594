/*
 * Robolectric tests of the ad chains in AdManager and AdChains, where the static
 * MobileAds.failLoads switch makes loads fail. Each test starts from a set-up Activity with showAd
 * on and the static ad state cleared, then drives the main looper. The checks cover how often an
 * EditAdListener saw an ad shown and closed, and which views end visible or gone. They also check
 * what AdChains.adMap and ResumeGeniusAppClass.appOpenAd hold.
 */
package ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateViewLanguage;
import com.google.android.ads.nativetemplates.TemplateViewVideo;
import com.google.android.ads.nativetemplates.TemplateViewVideoVertical;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.AdFullScreenCallback;
import ec.AdManager;
import listeners.EditAdListener;
import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.utils.AppUtils;

/** Interstitial, native and app-open ad chains run on the SDK stand-ins and end as the screens expect. */
@RunWith(RobolectricTestRunner.class)
public class AdChainsTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    /**
     * Counters raised by listener, so the interstitial tests can check that the flow continues
     * exactly once per call.
     */
    private int closed;
    private int shown;
    private final EditAdListener listener = new EditAdListener() {
        @Override
        public void onAdClosed() {
            closed++;
        }

        @Override
        public void onAdShown() {
            shown++;
        }
    };

    @Before
    public void setUp() {
        // Static state survives between tests in the same JVM, so it is reset here. Otherwise an
        // earlier test's loading flag or app-open ad would change the outcome.
        ResumeGeniusAppClass.appOpenAd = null;
        ResumeGeniusAppClass.skipNextAd = false;
        AdChains.isLoading = false;
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        AppUtils.putBooleanPref(activity, "showAd", true);
        // Drains what setup posted to the main looper before the test itself starts.
        idle();
    }

    @After
    public void tearDown() {
        // failLoads is static, so a test that left it on would make the loads of later tests fail.
        MobileAds.failLoads = false;
    }

    private void idle() {
        // One simulated second of main-looper time, which is enough for the chains' posted steps
        // to run in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void interstitialContinuesOnceWhenShownAndDismissed() {
        AdManager.showInterstitial(activity, activity, listener);
        idle();
        assertEquals(1, shown);
        assertEquals(1, closed);
    }

    @Test
    public void interstitialContinuesOnceWhenEveryNetworkFails() {
        // With every network failing, the listener still gets one onAdClosed per call so the
        // caller can move on, and onAdShown never fires.
        MobileAds.failLoads = true;
        AdManager.showInterstitial(activity, activity, listener);
        idle();
        assertEquals(1, closed);
        AdManager.showResumeInterstitial(activity, listener, "fb");
        idle();
        assertEquals(2, closed);
        assertEquals(0, shown);
    }

    @Test
    public void nativeSlotFallsBackToFacebookAndHidesWhenAllFail() {
        LinearLayout container = new LinearLayout(activity);
        NativeAdLayout facebook = new NativeAdLayout(activity);
        MobileAds.failLoads = true;
        AdChains.loadNativeAd(activity, container, container, 1, "google", "adx", "fb", facebook, 0);
        // Exactly two tasks run while loads fail, so the first two steps of the chain fail. Loads
        // are then allowed, so the later Facebook step fills its layout.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        MobileAds.failLoads = false;
        idle();
        assertEquals(View.VISIBLE, facebook.getVisibility());
        assertEquals(1, facebook.getChildCount());
        assertEquals(View.GONE, container.getVisibility());

        // This second slot keeps failLoads on throughout, so every network fails and both the row
        // and its Facebook layout end GONE.
        LinearLayout row = new LinearLayout(activity);
        NativeAdLayout rowFacebook = new NativeAdLayout(activity);
        MobileAds.failLoads = true;
        AdChains.loadNativeAd(activity, row, row, 1, "google", "adx", "fb", rowFacebook, 0);
        idle();
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(View.GONE, rowFacebook.getVisibility());
    }

    @Test
    public void facebookFirstNativeSlotLoadsAgainAfterEveryNetworkFailed() {
        // These two prefs choose the Facebook-first order that this test covers.
        AppUtils.putBooleanPref(activity, "adx_enable", true);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("adType", "f").commit();
        MobileAds.failLoads = true;
        LinearLayout failed = new LinearLayout(activity);
        AdChains.loadNativeAd(activity, failed, failed, 1, "google", "adx", "fb", new NativeAdLayout(activity), 0);
        idle();
        assertEquals(View.GONE, failed.getVisibility());

        // A new slot after an all-fail run must start loading again. One task runs while loads
        // still fail, then loads are allowed to succeed.
        LinearLayout next = new LinearLayout(activity);
        AdChains.loadNativeAd(activity, next, next, 1, "google", "adx", "fb", new NativeAdLayout(activity), 0);
        shadowOf(Looper.getMainLooper()).runOneTask();
        MobileAds.failLoads = false;
        idle();
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(1, next.getChildCount());
    }

    @Test
    public void videoTemplatesRegisterTheirCallToAction() {
        TemplateViewVideo video = new TemplateViewVideo(activity, Robolectric.buildAttributeSet().build());
        video.onFinishInflate();
        video.setNativeAd(new NativeAd());
        // For both the horizontal and the vertical video template, the template's own
        // call-to-action view must be the one registered on its native ad view.
        assertSame(video.callToActionView, video.getNativeAdView().callToActionView);
        TemplateViewVideoVertical vertical = new TemplateViewVideoVertical(activity, Robolectric.buildAttributeSet().build());
        vertical.onFinishInflate();
        vertical.setNativeAd(new NativeAd());
        assertSame(vertical.callToActionView, vertical.getNativeAdView().callToActionView);
    }

    private TemplateViewLanguage templateView() {
        TemplateViewLanguage view = new TemplateViewLanguage(activity, Robolectric.buildAttributeSet().build());
        view.onFinishInflate();
        return view;
    }

    @Test
    public void templateGridCellKeepsItsAdByPositionAndHidesWhenAllFail() {
        // A fresh map, so positions filled by other tests do not leak in.
        AdChains.adMap = new HashMap<>();
        TemplateViewLanguage cell = templateView();
        AdChains.loadAd(activity, cell, cell, 3, "google", "adx", "fb", new NativeAdLayout(activity));
        idle();
        assertSame(AdChains.adMap.get(3), cell.getNativeAdView().nativeAd);

        MobileAds.failLoads = true;
        TemplateViewLanguage rebound = templateView();
        NativeAdLayout facebook = new NativeAdLayout(activity);
        AdChains.loadAd(activity, rebound, rebound, 3, "google", "adx", "fb", facebook);
        // Without any idling, a second cell at position 3 gets the cached ad at once even though
        // loads fail, and its Facebook layout stays hidden.
        assertSame(AdChains.adMap.get(3), rebound.getNativeAdView().nativeAd);
        assertEquals(View.GONE, facebook.getVisibility());

        TemplateViewLanguage other = templateView();
        NativeAdLayout otherFacebook = new NativeAdLayout(activity);
        // Position 6 has no cached ad and every load fails, so the cell and its Facebook layout
        // both hide.
        AdChains.loadAd(activity, other, other, 6, "google", "adx", "fb", otherFacebook);
        idle();
        assertNull(other.getNativeAdView().nativeAd);
        assertEquals(View.GONE, other.getVisibility());
        assertEquals(View.GONE, otherFacebook.getVisibility());
    }

    @Test
    public void appOpenAdShowsOnReturnToForegroundButNotRightAfterSplash() {
        // Read after setUp, so this is the app-open ad loaded while the activity started.
        AppOpenAd ad = ResumeGeniusAppClass.appOpenAd;
        // skipNextAd makes the first return to the foreground show nothing, as right after the
        // splash screen.
        ResumeGeniusAppClass.skipNextAd = true;
        controller.pause().stop();
        controller.restart().resume();
        idle();
        // The callback is still unset, so the ad was not shown on this return.
        assertNull(ad.fullScreenContentCallback);
        controller.pause().stop();
        controller.restart().resume();
        idle();
        // The second return shows the ad with an AdFullScreenCallback, and a newly loaded ad
        // replaces the static one.
        assertTrue(ad.fullScreenContentCallback instanceof AdFullScreenCallback);
        assertNotSame(ad, ResumeGeniusAppClass.appOpenAd);
    }
}
