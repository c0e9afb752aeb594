/*
 * Robolectric tests of AddResumeActivity talking to a local ApiServer over real HTTP. Before each
 * test, a guest token is fetched from the server and stored with its base URL so the editor's
 * requests are authorised; afterwards the server stops. open builds the editor with the classic
 * resume type and waits for its loading dialog to close. save presses Save, waits for the preview
 * intent and checks its target. Assertions then read the server's resumes and uploads, the preview
 * extras, prefs, dialogs and the editor's views.
 */
package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static resume.overleaf.activities.HomeScreenTest.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.download.ResumeData;

import backend.ApiServer;
import resume.overleaf.R;
import resume.overleaf.models3.ResumeRespons;
import resume.overleaf.utils.AppUtils;

/** The resume editor against the API stand-in: saving a new and an edited resume, and the pre-written phrases. */
@RunWith(RobolectricTestRunner.class)
public class AddResumeActivityTest {
    private final ApiServer server = new ApiServer();
    /**
     * The Robolectric application, used for prefs, permission grants and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        String base = server.start();
        String token;
        // Requests a guest token by deviceId, as SocialActivity does, and takes result.token from
        // the JSON answer.
        try (InputStream in = new URL(base + "/api/token?deviceId=editor-test").openStream()) {
            token = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
        }
        // commit, not apply, so both values are written before the editor reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("baseURL", base).putString("resume_token", token).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private AddResumeActivity open(Intent intent) {
        intent.setClass(app, AddResumeActivity.class).putExtra("resume_type", "classic");
        AddResumeActivity activity = Robolectric.buildActivity(AddResumeActivity.class, intent).setup().get();
        // loadingDialog is created during startup, so waiting for it to exist and be hidden means
        // startup loading has finished.
        waitFor(() -> activity.loadingDialog != null && !activity.loadingDialog.isShowing());
        return activity;
    }

    /** Saves and answers the preview intent the editor starts. */
    private Intent save(AddResumeActivity activity) {
        activity.binding.btnSave.performClick();
        // Saving goes through the server, so the test polls until an activity start is recorded
        // and then consumes it.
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
        // Granting the permission first makes the photo click start the picker instead of a
        // permission request.
        shadowOf(app).grantPermissions(AddResumeActivity.PHOTO_PERMISSION);
        activity.binding.photoView.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        Uri photo = Uri.parse("content://photos/1");
        // The picked URI has to resolve to bytes for the editor to have something to upload. Three
        // bytes are enough for one upload to be recorded.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent preview = save(activity);
        assertEquals(1, server.resumes.size());
        JsonObject stored = server.resumes.values().iterator().next();
        // The preview carries the id the server assigned. The stored document holds the typed
        // fields: email in section 0 and the summary HTML in section 1.
        assertEquals(stored.get("resumeId").getAsString(), preview.getStringExtra("Resume_id"));
        assertEquals("Ada", preview.getStringExtra("Resume_userName"));
        assertEquals("Mine", stored.get("resume_name").getAsString());
        assertEquals("ada@example.com", section(stored, 0).get("email").getAsString());
        assertEquals("<p>Builds engines.</p>", section(stored, 1).get("professional_summary").getAsString());
        assertEquals(1, server.uploads.size());
        // The photo in the stored details must match the URL kept in the image_url pref after the
        // upload.
        assertEquals(stored.get("resume").getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("details").get("photo").getAsString(), AppUtils.getStringPref(app, "image_url", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneGoesHome() {
        AddResumeActivity activity = open(new Intent().putExtra("type", "New"));
        activity.binding.btnDone.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Done also leaves the static resumeId empty as it finishes.
        assertEquals("", AddResumeActivity.resumeId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPhotoPermissionOffersTheSettings() {
        AddResumeActivity activity = open(new Intent().putExtra("type", "New"));
        activity.binding.photoView.performClick();
        // Without a grant, the click starts the system permission request. The denial is then fed
        // back with request code 2, which brings up the settings dialog.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.onRequestPermissionsResult(2, new String[]{AddResumeActivity.PHOTO_PERMISSION}, new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button opens this app's details page in Settings.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void phrasesFoundInTheDialogLandInTheSummary() {
        AddResumeActivity activity = open(new Intent().putExtra("type", "New"));
        activity.binding.btnPreWritten.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView groups = dialog.findViewById(R.id.rvPreWritten);
        ((EditText) dialog.findViewById(R.id.etSearch)).setText("patient");
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);
        // A RecyclerView creates child views only once measured and laid out, which these tests
        // must do by hand.
        groups.measure(0, 0);
        groups.layout(0, 0, 800, 1200);
        RecyclerView subPhrases = groups.getChildAt(0).findViewById(R.id.rvSubTitle);
        subPhrases.measure(0, 0);
        subPhrases.layout(0, 0, 800, 600);
        assertEquals(2, subPhrases.getAdapter().getItemCount());
        // the group's own filter: a search, then an empty query that brings back the whole group
        Filter filter = ((Filterable) subPhrases.getAdapter()).getFilter();
        filter.filter("records");
        waitFor(() -> subPhrases.getAdapter().getItemCount() == 1);
        // An empty query brings back both phrases of the group.
        filter.filter("");
        waitFor(() -> subPhrases.getAdapter().getItemCount() == 2);
        subPhrases.layout(0, 0, 800, 600);
        subPhrases.getChildAt(1).performClick();
        // The clicked phrase is added with two line breaks, the placeholder hides and the dialog
        // closes.
        assertEquals("Monitors patients and records observations accurately.</br></br>", activity.binding.richEditor.getHtml());
        assertEquals(View.GONE, activity.binding.placeholderView.getVisibility());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTypedSummaryKeepsAPickedPhraseAndTheCompletionFollowsTheFields() {
        AddResumeActivity activity = open(new Intent().putExtra("type", "New"));
        activity.binding.phoneInput.setText("555 0100");
        // Completion follows the filled fields: 10 after the phone is typed, 30 once the summary
        // arrives.
        assertEquals(activity.getString(R.string.editor_completion, 10), activity.binding.txtCompletion.getText().toString());
        shadowOf(activity.binding.richEditor).getWebViewClient().shouldOverrideUrlLoading(activity.binding.richEditor, "re-callback://" + Uri.encode("<p>Typed.</p>"));
        assertEquals(activity.getString(R.string.editor_completion, 30), activity.binding.txtCompletion.getText().toString());
        activity.binding.btnPreWritten.performClick();
        RecyclerView groups = ShadowDialog.getLatestDialog().findViewById(R.id.rvPreWritten);
        groups.measure(0, 0);
        groups.layout(0, 0, 800, 1200);
        // llGetContent adds all of the first group's phrases after the typed text rather than
        // replacing it.
        groups.getChildAt(0).findViewById(R.id.llGetContent).performClick();
        String summary = "<p>Typed.</p>Builds reliable applications from design to release.</br></br>Writes clean, tested and maintainable code.</br></br>Works closely with product and design teams.</br></br>";
        assertEquals(summary, activity.binding.richEditor.getHtml());
        save(activity);
        assertEquals(summary, section(server.resumes.values().iterator().next(), 1).get("professional_summary").getAsString());
    }

    @Test
    public void anEditedResumeShowsAndKeepsItsPhoto() {
        // The photo URL set before the first save is stored with the resume. Clearing the pref
        // afterwards leaves the edit with only the resume's own photo.
        AppUtils.saveString(app, "image_url", server.baseUrl + "/img/face.png");
        String id = save(open(new Intent().putExtra("type", "New"))).getStringExtra("Resume_id");
        AppUtils.saveString(app, "image_url", "");
        // The server copy is passed through ResumeRespons and back to JSON, the shape the editor
        // reads for an Edite session.
        AddResumeActivity activity = open(new Intent().putExtra("type", "Edite").putExtra("resume", new Gson().toJson(new Gson().fromJson(server.resumes.get(id), ResumeRespons.class))));
        waitFor(() -> activity.binding.photoView.getDrawable() instanceof BitmapDrawable);
        save(activity);
        // Saving the edit keeps the server's photo URL even though image_url is empty.
        assertEquals(server.baseUrl + "/img/face.png", section(server.resumes.get(id), 0).get("photo").getAsString());
    }

    @Test
    public void aRefusedSaveStopsWaitingWhenTheEditorIsLeft() {
        ActivityController<AddResumeActivity> controller = Robolectric.buildActivity(AddResumeActivity.class,
                new Intent(app, AddResumeActivity.class).putExtra("type", "New").putExtra("resume_type", "classic")).setup();
        AddResumeActivity activity = controller.get();
        waitFor(() -> !activity.loadingDialog.isShowing());
        AppUtils.saveString(app, "resume_token", "expired"); // the stand-in answers 401
        activity.binding.btnSave.performClick();
        waitFor(() -> !activity.loadingDialog.isShowing());
        // After the refused save the editor is destroyed. Three simulated seconds later nothing
        // may remain scheduled on the main looper, so no retry or delayed step outlives the
        // screen.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private static JsonObject section(JsonObject resume, int index) {
        // Each stored resume holds a resume array of sections, each with a details object. Index 0
        // carries contact data and the photo, and index 1 the summary.
        return resume.getAsJsonArray("resume").get(index).getAsJsonObject().getAsJsonObject("details");
    }
}
