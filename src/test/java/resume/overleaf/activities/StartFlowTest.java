/*
 * Drives the app's start-up screens through Robolectric against a local ApiServer that is started
 * before each test and stopped after it. Setup stores the server's base, config and download URLs
 * in preferences, gives the package a signature, and clears SplashActivity's static initialized
 * and ready flags. Each test builds one activity at a time and feeds it the intent that the
 * previous screen started, which nextStarted picks up. The last test runs the guest-token request
 * and the startup task by hand to check that a refused token is requested again.
 */
package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.handlers2.GuestAccountCreator;
import app.handlers2.SplashStartupTask;
import backend.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import resume.overleaf.R;
import resume.overleaf.utils.AppUtils;

/** The start: Splash → language → slides → home on the first run, straight home later, and the no-connection dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own server and its
     * users map starts empty; the single-user count in the later-launch test depends on this.
     */
    private final ApiServer server = new ApiServer();
    /**
     * Built without any lifecycle calls; it serves only as the Context for the AppUtils preference
     * reads and writes.
     */
    private final Activity context = Robolectric.buildActivity(Activity.class).get();

    @Before
    public void startServer() throws Exception {
        // start returns the base URL, and every URL stored below is derived from it.
        String base = server.start();
        AppUtils.saveString(context, "baseURL", base);
        AppUtils.saveString(context, "configURL", base + ApiServer.CONFIG_PATH);
        AppUtils.saveString(context, "downloadUrl", base + "/api/resume/pdf/");
        // An installed app is signed (AppDataCallback reads the signatures).
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures = new Signature[]{new Signature("00")};
        // These flags are static and would otherwise carry one test's splash state into the next
        // test's splash.
        SplashActivity.initialized = false;
        SplashActivity.ready = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the intent the activity starts next, however long that takes.
     */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps the non-null
        // result in the array rather than asking for it again.
        HomeScreenTest.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The qualifiers give a 411dp by 891dp screen for this run through the three screens.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void firstRunPicksLanguageThenSlidesThenHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toLanguage = nextStarted(splash);
        assertEquals(LanguageActivity.class.getName(), toLanguage.getComponent().getClassName());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup().get();
        // the splash preloaded the language screen's native ad
        assertEquals(View.VISIBLE, language.findViewById(R.id.languageNativeAd).getVisibility());
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        // Row index 2 is the third row; the assertions after the click expect it to hold French.
        list.getChildAt(2).performClick();
        language.findViewById(R.id.btnContinue).performClick();
        assertEquals("Français", AppUtils.getStringPref(language, "current_language", ""));
        // The chosen language is stored and also applied to the activity's configuration locale.
        assertEquals("fr", language.getResources().getConfiguration().locale.getLanguage());
        Intent toSlider = nextStarted(language);
        assertEquals(SliderActivity.class.getName(), toSlider.getComponent().getClassName());

        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class, toSlider).setup().get();
        TextView next = slider.findViewById(R.id.btnNext);
        // The slider's button text is already in French, which shows the locale carried over to
        // the next screen.
        assertEquals("Suivant", next.getText().toString());
        assertFalse(AppUtils.getBooleanPref(slider, "is_visited_intro"));
        // Clicks Next until the slider starts an activity, so the test does not depend on how many
        // slides there are.
        while (shadowOf(slider).getNextStartedActivity() == null) {
            next.performClick();
        }
        assertEquals("Commencer", next.getText().toString());
        assertTrue(AppUtils.getBooleanPref(slider, "is_visited_intro"));
        assertTrue(slider.isFinishing());
    }

    @Test
    public void laterLaunchGoesHomeAndStoresTheGuestToken() throws Exception {
        // With the intro marked as seen, the splash goes straight to MainActivity instead of the
        // language screen.
        AppUtils.putBooleanPref(context, "is_visited_intro", true);
        AppUtils.saveString(context, "URL_ORGANIC", "utm_source=test");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("resume.overleaf.activities.MainActivity", nextStarted(splash).getComponent().getClassName());
        HomeScreenTest.waitFor(() -> !AppUtils.getStringPref(context, "resume_token", "").isEmpty());
        // Exactly one guest user was created on the server for this launch.
        assertEquals(1, server.users.size());
    }

    @Test
    public void withoutConnectionTheDialogBlocksAndRetryGoesOn() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Saved so that connectivity can be restored before Retry is tapped.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The broadcast reports the missing network, and idling the main looper runs the queued
        // work so the dialog is showing before it is inspected.
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.btnRetry).performClick();
        assertFalse(dialog.isShowing());
        // is_visited_intro is unset in this test, so after Retry the flow continues to the
        // language screen.
        assertEquals(LanguageActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aRefusedGuestTokenIsAskedForAgainOnTheNextStart() {
        // Built without setup, so no lifecycle method runs; the splash is used only as the context
        // for the two tasks.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        SplashActivity.initialized = true; // as SplashStartupTask leaves it before fetchToken
        // without a device id the stand-in answers 400 and no result
        new GuestAccountCreator(splash, new OkHttpClient(), new Request.Builder().url(server.baseUrl + "/api/token").build()).run();
        // The wait passes only if this start requests a token again and stores it.
        new SplashStartupTask(splash).run();
        HomeScreenTest.waitFor(() -> !AppUtils.getStringPref(context, "resume_token", "").isEmpty());
    }
}
