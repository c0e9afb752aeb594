/*
 * Tests the resume preview screen against a local HTTP server. Setup obtains a guest token, clears
 * FileProvider's cached roots, stores the server URLs and the token in preferences, and adds one
 * resume whose id each test passes in its launch intent. Tests open PreviewActivity, click its
 * buttons and check the started intents, the loaded URL and the files written. playDownloadManager
 * acts as the system download manager for the request the screen enqueued, and download and the
 * share test are built on it. The call, idle and waitFor helpers come from HomeScreenTest.
 */
package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static resume.overleaf.activities.HomeScreenTest.call;
import static resume.overleaf.activities.HomeScreenTest.idle;
import static resume.overleaf.activities.HomeScreenTest.waitFor;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;


import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import app.handlers2.PreviewDelayedDismissCallback;
import backend.ApiServer;
import resume.overleaf.R;

/** The preview of a stored resume against the API stand-in: its page, edit, the download with the rating after it. */
@RunWith(RobolectricTestRunner.class)
public class PreviewScreenTest {
    /**
     * JUnit 4 builds an instance for each test method, so each test gets a fresh server.
     */
    private final ApiServer server = new ApiServer();
    private final Context app = RuntimeEnvironment.getApplication();
    private String resumeId;

    @Before
    public void startServer() throws Exception {
        String base = server.start();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // DownloadManager destinations resolve under this directory, which stands for external
        // storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        String token = call("GET", base + "/api/token?deviceId=preview-test", null, null).getAsJsonObject("result").get("token").getAsString();
        // The cache is cleared before the activity runs, so the provider resolves its roots
        // against this test's storage.
        forgetFileProviderRoots();
        prefs.edit().putString("baseURL", base).putString("downloadUrl", base + "/api/resume/pdf/").putString("resume_token", token).commit();
        // The _id from the add reply is the id every launch passes and every download URL ends
        // with.
        resumeId = call("POST", base + "/api/resume/add", token,
                "{\"resume_type\":\"classic\",\"resume_name\":\"Anna's resume\",\"resume\":[{\"section_id\":\"s1\",\"details\":{\"first_name\":\"Anna\"}}]}")
                .get("_id").getAsString();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // The cache is cleared again after the test, so a cached root cannot reach a later test
        // class.
        forgetFileProviderRoots();
    }

    /** FileProvider keeps the roots it resolved in a static cache, while each test has its own storage. */
    private static void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field, so it is reached by reflection.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void opensTheStoredResumesPage() {
        PreviewActivity preview = launch();
        // The preview loads the PDF address built from downloadUrl followed by the resume id.
        assertEquals(server.baseUrl + "/api/resume/pdf/" + resumeId, shadowOf(preview.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void editOpensTheEditorWithThatResumeAfterTheAd() {
        String resume = "{\"_id\":\"" + resumeId + "\",\"resume_type\":\"classic\"}";
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("showAd", true).commit();
        // This intent carries the resume JSON and its type, which the editor intent is expected to
        // pass on unchanged.
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("Resume_id", resumeId).putExtra("resume", resume).putExtra("resume_type", "classic");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        preview.binding.btnEditTop.performClick();
        // With ads on, the click itself starts nothing; the editor starts only after the looper
        // has run.
        assertNull(shadowOf(preview).peekNextStartedActivity());
        idle();
        Intent edit = shadowOf(preview).getNextStartedActivity();
        assertEquals(AddResumeActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Edite", edit.getStringExtra("type"));
        assertEquals(resume, edit.getStringExtra("resume"));
        assertEquals("classic", edit.getStringExtra("resume_type"));
        // The preview finishes once it has handed over to the editor.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void downloadWritesThePdfOfThatResumeAndOpensIt() throws Exception {
        PreviewActivity preview = launch();
        File pdf = download(preview);
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        // ISO-8859-1 keeps one char per byte, so the PDF header and its text operator can be
        // matched as strings.
        assertTrue(text.startsWith("%PDF") && text.contains("(Anna) Tj"));
        Intent view = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the file name is compared, because the URI comes from FileProvider and its path
        // differs from the file path.
        assertTrue(view.getData().getPath().endsWith(pdf.getName()));
    }

    @Test
    public void aRatingIsSentAfterTheDownload() throws Exception {
        download(launch());
        // The rating dialog is expected to be the latest dialog once the download has completed.
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.star3).performClick();
        rate.findViewById(R.id.btn_rate_now).performClick();
        waitFor(() -> server.users.values().stream().anyMatch(u -> u.has("rating") && u.get("rating").getAsInt() == 3));
    }

    @Test
    public void shareAsPdfSendsTheDownloadedFileOnceEachTime() throws Exception {
        PreviewActivity preview = launch();
        // Two rounds check that each share starts a send and that the second share does not also
        // replay the first.
        for (int share = 0; share < 2; share++) {
            preview.binding.btnShareTop.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.llShare).performClick();
            File pdf = playDownloadManager();
            Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith(pdf.getName()));
            // A second read returning null shows there was exactly one activity start for this
            // share.
            assertNull(shadowOf(preview).getNextStartedActivity());
        }
    }

    @Test
    public void aSharedLinkOpensThatResumesPage() throws Exception {
        // The share URL comes from the server's config, so the link leads back to the server.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("share_url", server.config.get("shareUrl").getAsString()).commit();
        PreviewActivity preview = launch();
        preview.binding.btnShareTop.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing the link option before sharing sends text rather than a file.
        dialog.findViewById(R.id.llLink).performClick();
        dialog.findViewById(R.id.llShare).performClick();
        String link = shadowOf(preview).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        try (InputStream in = new URL(link).openStream()) {
            // The page served for the link is HTML that holds the resume's first name.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<p>Anna</p>"));
        }
    }

    @Test
    public void aTemplateSwitchStillAwaitedStopsWaitingWhenTheScreenIsGone() {
        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("Resume_id", resumeId)).setup();
        // onAdClosed is called directly to schedule the delayed work, and the screen is then
        // destroyed before that work runs.
        new PreviewDelayedDismissCallback(controller.get(), new Dialog(controller.get())).onAdClosed();
        controller.pause().stop().destroy();
        // Three seconds of clock time let any delayed post come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A next scheduled time of zero means no task is left queued on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private PreviewActivity launch() {
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("Resume_id", resumeId).putExtra("Resume_name", "Anna's resume");
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    /** Names the file and downloads it. */
    private File download(PreviewActivity preview) throws Exception {
        preview.binding.btnDownloadBottom.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etResumeName)).setText("Anna CV");
        dialog.findViewById(R.id.llExport).performClick();
        return playDownloadManager();
    }

    /** Plays DownloadManager for the request the app made: fetches the URL from the stand-in, writes the file, reports completion. */
    private File playDownloadManager() throws Exception {
        // Runs the work posted by the click, so the app has enqueued its request before the shadow
        // is queried.
        idle();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // The id 1 is checked first and otherwise 0 is used, so either numbering of the single
        // request is covered.
        long id = downloads.getRequest(1) != null ? 1 : 0;
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        // The request must target the PDF address of the resume seeded in setup.
        assertEquals(server.baseUrl + "/api/resume/pdf/" + resumeId, request.getUri().toString());
        File pdf = new File(request.getDestination().getPath());
        // The download directory may not exist yet in this test's storage.
        pdf.getParentFile().mkdirs();
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.write(pdf.toPath(), in.readAllBytes());
        }
        // Success is set before the broadcast, so the app's receiver sees a finished download when
        // it queries the manager.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        return pdf;
    }
}
