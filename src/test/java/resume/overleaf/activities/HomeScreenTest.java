/*
 * Exercises the home screen end to end against a local HTTP server started for each test. Setup
 * asks the server for a guest token and stores it, with the server's base and download URLs, in
 * default preferences, then resets two static fetch flags. Tests seed resumes over HTTP with
 * addResume, launch MainActivity, and reach rows, dialogs, popup menus and started intents through
 * Robolectric shadows. Server replies arrive off the main thread, so waitFor keeps draining the
 * main looper until a condition holds or ten seconds pass. The call, idle and waitFor helpers are
 * package-visible and shared with the other screen tests.
 */
package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.download.ProgressDialogs;
import app.download.ResumeCache;
import backend.ApiServer;
import resume.overleaf.R;

/** The home screen against the API stand-in: its list, each action on a resume, the rating, the profile menu, sign-in and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own server with
     * empty resumes and users maps.
     */
    private final ApiServer server = new ApiServer();
    private final Context app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;
    private String token;

    @Before
    public void startServer() throws Exception {
        // start returns the base URL from which every request and stored preference below is
        // built.
        String base = server.start();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // DownloadManager saves public downloads under this directory, which is the external storage on a device.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // The token request is sent with no Authorization header; the returned result.token then
        // authorizes the seeding calls.
        token = call("GET", base + "/api/token?deviceId=home-test", null, null).getAsJsonObject("result").get("token").getAsString();
        // These are the keys the app reads its server, download address and token from, written
        // synchronously before any launch.
        prefs.edit().putString("baseURL", base).putString("downloadUrl", base + "/api/resume/pdf/").putString("resume_token", token).commit();
        // Both flags are static and outlive a test, so they are reset to let each launch fetch
        // again and let launch's wait see isFetching drop.
        ResumeCache.isSynced = false;
        MainActivity.isFetching = false;
    }

    @After
    public void stopServer() {
        // Stopping the server here lets the next test's start begin afresh.
        server.stop();
    }

    @Test
    public void listShowsTheServersResumes() throws Exception {
        // Resumes are seeded oldest first and the list shows the newest at row 0, so the first one
        // added is expected at row 1.
        addResume("Anna");
        addResume("Ben");
        MainActivity main = launch();
        assertEquals(2, list(main).getAdapter().getItemCount());
        assertEquals(View.GONE, main.binding.llFullEmpty.getVisibility());
        assertEquals("Anna", ((TextView) row(main, 1).findViewById(R.id.txtUserName)).getText().toString());
    }

    @Test
    public void emptyStateWhenThereAreNoResumes() {
        // Both ad flags are on, yet the empty state is still expected in place of the list.
        prefs.edit().putBoolean("showAd", true).putBoolean("is_show_native", true).commit();
        MainActivity main = launch();
        assertEquals(View.VISIBLE, main.binding.llFullEmpty.getVisibility());
        assertEquals(View.GONE, main.binding.rvallresumeuser.getVisibility());
        // the home's native ad loads, and only then are its support buttons swapped
        idle();
        // supportButton and supportButtonNoAd are static fields of MainActivity, read here without
        // the instance.
        assertEquals(View.GONE, MainActivity.supportButton.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.supportButtonNoAd.getVisibility());
    }

    @Test
    public void anOlderResumeOpensBesideTheNativeAdRow() throws Exception {
        addResume("Anna");
        addResume("Ben");
        prefs.edit().putBoolean("showAd", true).putBoolean("is_show_native", true).commit();
        MainActivity main = launch();
        // the newest resume, then the ad placeholder, then the older one
        row(main, 2).findViewById(R.id.resumemainlyout).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The captured intent is replayed into a real PreviewActivity to see which resume it
        // carries.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(preview.resume.contains("Anna"));
        // with the ad flag off, the ad row gets a resume row's holder, which binds as nothing
        prefs.edit().putBoolean("showAd", false).commit();
        // The adapter is driven by hand: a holder made for view type 1 is bound at position 1,
        // where the ad row was, and the test passes if this does not throw.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list(main).getAdapter();
        adapter.onBindViewHolder(adapter.onCreateViewHolder(list(main), 1), 1);
    }

    @Test
    public void aResumeWithoutAFirstNameOffersItsDownloadAndOpensItsPreview() throws Exception {
        addResume("Anna");
        // Removes first_name from the first section of the only stored resume, so the app sees the
        // key missing rather than empty.
        server.resumes.values().iterator().next().getAsJsonArray("resume").get(0).getAsJsonObject().getAsJsonObject("details").remove("first_name");
        MainActivity main = launch();
        row(main, 0).findViewById(R.id.btndownload).performClick();
        // With no first name, the suggested file name falls back to this default text.
        assertEquals("Jhon's Resume", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etResumeName)).getText().toString());
        row(main, 0).findViewById(R.id.resumemainlyout).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // In this case the preview intent carries an empty user name, not null.
        assertEquals("", shadowOf(main).getNextStartedActivity().getStringExtra("Resume_userName"));
    }

    @Test
    public void deleteRemovesTheResumeOnTheServerAndFromTheList() throws Exception {
        addResume("Anna");
        addResume("Ben");
        MainActivity main = launch();
        // The row's delete button only opens a confirmation dialog; the dialog's own delete
        // button, clicked next, sends the request.
        row(main, 0).findViewById(R.id.btnDeleteEntry).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeleteEntry).performClick();
        // The server and the list update at different moments, so both counts are awaited
        // together.
        waitFor(() -> server.resumes.size() == 1 && list(main).getAdapter().getItemCount() == 1);
        // Row 0, the newer resume, was removed, leaving the first one added.
        assertEquals("Anna", ((TextView) row(main, 0).findViewById(R.id.txtUserName)).getText().toString());
        // a resume already gone from the server: the wait ends with a message
        server.resumes.clear();
        row(main, 0).findViewById(R.id.btnDeleteEntry).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeleteEntry).performClick();
        waitFor(() -> "Something went wrong.".equals(ShadowToast.getTextOfLatestToast()));
        // progressDialog is static; null shows the progress dialog was cleared on the failure path
        // too.
        assertTrue(ProgressDialogs.progressDialog == null);
    }

    @Test
    public void duplicateAddsOneAndKeepsTheOthers() throws Exception {
        addResume("Anna");
        addResume("Ben");
        MainActivity main = launch();
        // Each copy is awaited before the next click, so the counts step from two to three and
        // then to four.
        row(main, 0).findViewById(R.id.btnDuplicate).performClick();
        waitFor(() -> server.resumes.size() == 3 && list(main).getAdapter().getItemCount() == 3);
        // the second copy joins every resume the list held after the first
        row(main, 0).findViewById(R.id.btnDuplicate).performClick();
        waitFor(() -> server.resumes.size() == 4 && list(main).getAdapter().getItemCount() == 4);
    }

    @Test
    public void aResumeWithoutANameSuggestsTheDefaultFileName() throws Exception {
        // An empty first name yields a resume name of only the suffix and a mail of only the
        // domain part.
        addResume("");
        MainActivity main = launch();
        row(main, 0).findViewById(R.id.btndownload).performClick();
        assertEquals("Jhon's Resume", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etResumeName)).getText().toString());
    }

    @Test
    public void aFailedGuestTokenRequestOffersARetry() {
        // With no token, launch requests a guest token, and the unknown path under the base URL
        // makes that request fail.
        prefs.edit().remove("resume_token").putString("baseURL", server.baseUrl + "/gone").commit();
        launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string._service_unavalable), shadowOf(retry).getMessage().toString());
        // The base URL is restored before the retry click, so the second token request succeeds
        // and stores a token.
        prefs.edit().putString("baseURL", server.baseUrl).commit();
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !prefs.getString("resume_token", "").isEmpty());
    }

    @Test
    public void downloadWritesThePdfAndOffersToOpenIt() throws Exception {
        addResume("Anna");
        MainActivity main = launch();
        row(main, 0).findViewById(R.id.btndownload).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etResumeName)).setText("Anna CV");
        // Export is the action that hands the request to DownloadManager.
        dialog.findViewById(R.id.llExport).performClick();
        idle();
        // The test plays DownloadManager: fetch the URL from the stand-in, write the file, report completion.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // The test checks id 1 first and otherwise uses 0, so it works whichever number the shadow
        // gave the single request.
        long id = downloads.getRequest(1) != null ? 1 : 0;
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        File pdf = new File(request.getDestination().getPath());
        // The destination directory may not exist yet in this test's storage.
        pdf.getParentFile().mkdirs();
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.write(pdf.toPath(), in.readAllBytes());
        }
        // The status is set before the broadcast, so a receiver that queries the manager finds a
        // finished download.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast carries the same id the app enqueued, so its receiver can match it to its
        // request.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        // ISO-8859-1 maps each byte to one char, so binary PDF content survives the conversion for
        // the text checks below.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF") && text.contains("(Anna) Tj"));
        // The snackbar is found by walking the content view, since the test holds no reference to
        // it.
        Snackbar.SnackbarLayout snackbar = find(main.findViewById(android.R.id.content), Snackbar.SnackbarLayout.class);
        assertNotNull(snackbar);
        // Its action starts a chooser whose wrapped intent views the file through the app's
        // FileProvider authority.
        snackbar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("resume.overleaf.provider", view.getData().getAuthority());
    }

    @Test
    public void aRatingIsSent() throws Exception {
        addResume("Anna");
        // These values set up the state in which launch is expected to show the rating dialog
        // straight away.
        prefs.edit().putInt("count_of_show_rate", 1).commit();
        ResumeCache.isSynced = true;
        launch();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.star3).performClick();
        rate.findViewById(R.id.btn_rate_now).performClick();
        // The rating is checked in the server's stored users, showing that the request reached it.
        waitFor(() -> server.users.values().stream().anyMatch(u -> u.has("rating") && u.get("rating").getAsInt() == 3));
        assertTrue(prefs.getBoolean("is_given_rate_by_user", false));
    }

    @Test
    public void aMenuItemOpensItsPage() {
        String page = server.baseUrl + "/pages/privacy";
        // The privacy address comes from preferences, so pointing it at a page on the server lets
        // the test check the WebView's last load.
        prefs.edit().putString("privacy", page).commit();
        MainActivity main = launch();
        main.binding.appbarLayout.btnProfile.performClick();
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        // The listener is invoked directly with the menu item, because a shadow popup is never
        // shown on screen.
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_privacy));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), intent.getComponent().getClassName());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        assertEquals(page, shadowOf((android.webkit.WebView) menu.findViewById(R.id.webView)).getLastLoadedUrl());
        menu.onBackPressed();
        assertEquals(MenuActivity.RESULT_OK, shadowOf(menu).getResultCode());
    }

    @Test
    public void signInStoresTheTokenFromMergeUserAndSignOutClearsIt() {
        // Starts with no token, as for a device that has not signed in.
        prefs.edit().remove("resume_token").commit();
        SocialActivity social = Robolectric.buildActivity(SocialActivity.class).setup().get();
        social.findViewById(R.id.btnGoogleSignIn).performClick();
        Intent signIn = shadowOf(social).getNextStartedActivityForResult().intent;
        // The result intent imitates a sign-in reply through these extras; the activity then
        // finishes once the server has merged the user.
        shadowOf(social).receiveResult(signIn, SocialActivity.RESULT_OK, new Intent().putExtra("email", "anna@example.com")
                .putExtra("givenName", "Anna").putExtra("familyName", "Smith").putExtra("idToken", "google-anna"));
        waitFor(social::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(social).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!prefs.getString("resume_token", "").isEmpty());
        assertTrue(prefs.getBoolean("IS_ALREADY_USER_MANUALLY_LOGGED", false));
        // The id token stored by the server shows the sign-in data reached it.
        assertTrue(server.users.values().stream().anyMatch(u -> u.has("googleToken") && u.get("googleToken").getAsString().equals("google-anna")));

        MainActivity main = launch();
        main.binding.appbarLayout.btnProfile.performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_logout));
        idle();
        // Sign-out leaves the token key present but empty.
        assertEquals("", prefs.getString("resume_token", null));
        assertEquals(null, GoogleSignIn.getLastSignedInAccount(app));
        assertEquals(SocialActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUpdateInTheRemoteConfigIsOffered() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // setDefaultsAsync supplies the update entry as a default value, so no fetch is involved.
        config.setDefaultsAsync(java.util.Map.of("update", "{\"version_code\":9,\"update_type\":\"force\",\"update_title\":\"New version\",\"update_text\":\"Update now\"}"));
        try {
            launch();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("New version", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals("EXIT", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        } finally {
            // Resetting in finally keeps these defaults from reaching later tests even when an
            // assertion fails.
            FirebaseRemoteConfig.resetInstance(config);
        }
    }

    private MainActivity launch() {
        // Moves the clock past the click guard, so clicks made right after launch are handled.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ready once no fetch is running and either a row has been laid out or the empty state is
        // showing.
        waitFor(() -> !MainActivity.isFetching && (list(main).getChildCount() > 0 || main.binding.llFullEmpty.getVisibility() == View.VISIBLE));
        return main;
    }

    private static RecyclerView list(MainActivity main) {
        return main.binding.rvallresumeuser;
    }

    private static View row(MainActivity main, int position) {
        RecyclerView list = list(main);
        // Without a measure and layout pass the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void addResume(String firstName) throws Exception {
        JsonObject details = new JsonObject();
        details.addProperty("first_name", firstName);
        JsonObject section = new JsonObject();
        section.addProperty("section_id", "s1");
        section.addProperty("section_name", "Personal details");
        section.add("details", details);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject add = new JsonObject();
        add.addProperty("resume_type", "classic");
        add.addProperty("resume_name", firstName + "'s resume");
        add.addProperty("mail", firstName.toLowerCase() + "@example.com");
        add.add("resume", sections);
        // The bearer token from setup authorizes the add; the reply is not needed here.
        call("POST", server.baseUrl + "/api/resume/add", token, add.toString());
        // A few milliseconds separate consecutive adds, so resumes added one after another never
        // share a millisecond.
        Thread.sleep(5);
    }

    static JsonObject call(String method, String url, String auth, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // Requests made without a token, such as the token request itself, send no Authorization
        // header.
        if (auth != null) connection.setRequestProperty("Authorization", "Bearer " + auth);
        if (body != null) {
            // Only requests with a body open the output stream; the body is always sent as UTF-8
            // JSON.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws from getInputStream on an error status, so a failed call
        // surfaces as an IOException in the test.
        try (InputStream in = connection.getInputStream()) {
            // getAsJsonObject throws if the reply is anything other than a JSON object.
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search: the view itself, then each child in order, returning the first match
        // or null.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle() {
        // idle runs only the tasks already due at the current clock time, without moving the
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its delayed posts included, until the condition holds (the network answers on OkHttp's threads). */
    static void waitFor(BooleanSupplier condition) {
        // The deadline uses real time, because idleFor moves the looper's clock separately.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round moves the clock on by half a second, so posts delayed up to that long
            // come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                // The short real sleep gives the network threads time to post their results before
                // the next round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
