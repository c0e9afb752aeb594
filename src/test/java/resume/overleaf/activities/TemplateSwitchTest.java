/*
 * Tests the template switch dialog in PreviewActivity and in AddResumeActivity against a fresh
 * ApiServer. Setup gets a guest token through HomeScreenTest.call and stores the base URL, the
 * download URL, the token and the ad flag in the default preferences. pick opens the dialog, lays
 * out its list, taps one row and applies the choice. Each test then waits for the dialog to close
 * and checks the type stored on the server and in the static AddResumeActivity.resumeType.
 */
package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static resume.overleaf.activities.HomeScreenTest.call;
import static resume.overleaf.activities.HomeScreenTest.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.ApiServer;
import resume.overleaf.R;

/** The template switch of the preview and the editor against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TemplateSwitchTest {
    private final ApiServer server = new ApiServer();
    private final Context app = RuntimeEnvironment.getApplication();
    private String token;

    @Before
    public void startServer() throws Exception {
        String base = server.start();
        // Takes the token from result.token for a fixed device id; it authorises the direct resume
        // creation in the preview test.
        token = call("GET", base + "/api/token?deviceId=switch-test", null, null).getAsJsonObject("result").get("token").getAsString();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("baseURL", base).putString("downloadUrl", base + "/api/resume/pdf/")
                .putString("resume_token", token).putBoolean("showAd", true).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the switch dialog, picks the template at the given row and applies it. */
    private static Dialog pick(Activity activity, int row) {
        activity.findViewById(R.id.btnSwitchTemplate).performClick();
        // The dialog can appear after asynchronous work, so the test waits until it is showing
        // before reading it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView templates = dialog.findViewById(R.id.rvTemplates);
        // measure(0, 0) passes unspecified sizes; the layout that follows creates the child views
        // that getChildAt needs for the chosen row.
        templates.measure(0, 0);
        templates.layout(0, 0, 800, 3000);
        // Row 1 gives modern and row 2 gives minimal, as the assertions in the two tests show.
        templates.getChildAt(row).findViewById(R.id.btnTemplate).performClick();
        dialog.findViewById(R.id.btnApplyTemplate).performClick();
        return dialog;
    }

    @Test
    public void previewSwitchChangesTheStoredType() throws Exception {
        // Creates a classic resume on the server directly and keeps its _id, so the preview opens
        // an existing resume.
        String id = call("POST", server.baseUrl + "/api/resume/add", token, "{\"resume_type\":\"classic\",\"resume_name\":\"Mine\",\"resume\":[]}").get("_id").getAsString();
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("Resume_id", id).putExtra("resume_type", "classic");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        Dialog dialog = pick(preview, 1);
        waitFor(() -> !dialog.isShowing());
        // The preview's switch changes the stored resume on the server as well as the static type.
        assertEquals("modern", server.resumes.get(id).get("resume_type").getAsString());
        assertEquals("modern", AddResumeActivity.resumeType);
    }

    @Test
    public void editorSwitchSetsTheSavedType() {
        // A new resume, so nothing is on the server until Save is pressed.
        Intent intent = new Intent(app, AddResumeActivity.class).putExtra("type", "New").putExtra("resume_type", "classic");
        AddResumeActivity editor = Robolectric.buildActivity(AddResumeActivity.class, intent).setup().get();
        Dialog dialog = pick(editor, 2);
        waitFor(() -> !dialog.isShowing());
        assertEquals("minimal", AddResumeActivity.resumeType);
        editor.binding.btnSave.performClick();
        waitFor(() -> !server.resumes.isEmpty());
        // The one resume the save created carries the type chosen in the dialog.
        assertEquals("minimal", server.resumes.values().iterator().next().get("resume_type").getAsString());
    }
}
