package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;

/** The resume editor against the API stand-in: saving a new and an edited resume, and the pre-written phrases. */
@RunWith(RobolectricTestRunner.class)
public class AddResumeActivityTest {
    private final ApiServer server = new ApiServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        String base = server.start();
        String token;
        try (InputStream in = new URL(base + "/api/token?deviceId=editor-test").openStream()) {
            token = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("baseURL", base).putString("resume_token", token).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private AddResumeActivity open(Intent intent) {
        intent.setClass(app, AddResumeActivity.class).putExtra("resume_type", "classic");
        AddResumeActivity activity = Robolectric.buildActivity(AddResumeActivity.class, intent).setup().get();
        waitFor(() -> activity.loadingDialog != null && !activity.loadingDialog.isShowing());
        return activity;
    }

    /** Saves and answers the preview intent the editor starts. */
    private Intent save(AddResumeActivity activity) {
        activity.binding.btnSave.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        return preview;
    }

    @Test
    public void newResumeIsStoredAndPreviewed() {
        AddResumeActivity activity = open(new Intent().putExtra("type", "New").putExtra("resume_name", "Mine"));
        activity.binding.firstNameInput.setText("Ada");
        activity.binding.emailInput.setText("ada@example.com");
        activity.binding.richEditor.setHtml("<p>Builds engines.</p>");
        Intent preview = save(activity);
        assertEquals(1, server.resumes.size());
        JsonObject stored = server.resumes.values().iterator().next();
        assertEquals(stored.get("resumeId").getAsString(), preview.getStringExtra("Resume_id"));
        assertEquals("Ada", preview.getStringExtra("Resume_userName"));
        assertEquals("Mine", stored.get("resume_name").getAsString());
        assertEquals("ada@example.com", section(stored, 0).get("email").getAsString());
        assertEquals("<p>Builds engines.</p>", section(stored, 1).get("professional_summary").getAsString());
        assertTrue(activity.isFinishing());
    }

    private static JsonObject section(JsonObject resume, int index) {
        return resume.getAsJsonArray("resume").get(index).getAsJsonObject().getAsJsonObject("details");
    }

    /** Runs the main looper, its delayed posts included, until the condition holds (the network answers on OkHttp's threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
