/*
 * Checks the resume editor's section list under Robolectric against a local ApiServer. Resumes are
 * stored through the API with store(), opened in AddResumeActivity with open() or editor(), and
 * driven through laid-out rows from row() and items(). Results are read from the static ResumeData
 * lists, the completion label and the JSON the server keeps after save(). Several helpers are
 * static and are reused by SectionAddTest.
 */
package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.download.ReorderHelperCallback;
import app.download.ResumeCache;
import app.download.ResumeData;
import app.resume.ui.EmploymentReorderCallback;
import backend.ApiServer;
import resume.overleaf.R;
import resume.overleaf.models3.ResumeRespons;

/** The editor's section list: moving and deleting sections, a stored resume's items, deleting and dragging an item. */
@RunWith(RobolectricTestRunner.class)
public class SectionListTest {
    /**
     * One server per test instance, so server.resumes holds only this test's resumes and store()
     * can take the first value.
     */
    private final ApiServer server = new ApiServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept in a field because store() posts with it after setup.
     */
    private String token;

    @Before
    public void startServer() throws Exception {
        String base = server.start();
        token = HomeScreenTest.call("GET", base + "/api/token?deviceId=sections-test", null, null).getAsJsonObject("result").get("token").getAsString();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("baseURL", base).putString("resume_token", token).commit();
        // These static flags outlive a test, so they are reset to make the home screen and cache
        // start unsynced and idle.
        ResumeCache.isSynced = false;
        MainActivity.isFetching = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores a resume of Ada with two jobs, an empty education and a course; returns it as the server keeps it. */
    private JsonObject store() throws Exception {
        // One employment item in JSON with blank dates, city and description; the two %s are job
        // title and employer.
        String job = "{\"job_title\":\"%s\",\"employer\":\"%s\",\"start_date\":\"\",\"end_date\":\"\",\"city\":\"\",\"description\":\"\"}";
        JsonArray sections = new JsonArray();
        // s1 holds the personal details; s3 has two jobs, s4 is empty and s7 has one course.
        sections.add(section("s1", "{\"first_name\":\"Ada\"}"));
        sections.add(section("s3", "[" + String.format(job, "Engineer", "Acme") + "," + String.format(job, "Tester", "Initech") + "]"));
        sections.add(section("s4", "[]"));
        sections.add(section("s7", "[{\"course\":\"Rust\",\"institution\":\"Uni\",\"start_date\":\"\",\"end_date\":\"\"}]"));
        return store(sections);
    }

    private JsonObject store(JsonArray sections) throws Exception {
        JsonObject add = new JsonObject();
        add.addProperty("resume_type", "classic");
        add.addProperty("resume_name", "Ada's resume");
        add.addProperty("mail", "ada@example.com");
        add.add("resume", sections);
        // The resume is stored through the same API the app uses, so it reaches the server in the
        // server's own stored form.
        HomeScreenTest.call("POST", server.baseUrl + "/api/resume/add", token, add.toString());
        // The server holds only the resume just added, so the first value is that resume.
        return server.resumes.values().iterator().next();
    }

    private static JsonObject section(String id, String details) {
        JsonObject section = new JsonObject();
        section.addProperty("section_id", id);
        section.addProperty("section_name", id);
        // section_name is set to the id itself, so a rename to s3 collides with an existing name.
        section.add("details", new JsonParser().parse(details));
        return section;
    }

    private ActivityController<AddResumeActivity> editor(Intent intent) {
        ActivityController<AddResumeActivity> controller = Robolectric.buildActivity(AddResumeActivity.class, intent.setClass(app, AddResumeActivity.class)).setup();
        // The editor shows a loading dialog while it builds its data, so its rows are read only
        // after the dialog is hidden.
        HomeScreenTest.waitFor(() -> !controller.get().loadingDialog.isShowing());
        return controller;
    }

    private AddResumeActivity open(JsonObject stored) {
        // Round-trips through ResumeRespons so the resume extra has the model's JSON shape that an
        // Edite launch reads.
        String json = new Gson().toJson(new Gson().fromJson(stored, ResumeRespons.class));
        return editor(new Intent().putExtra("type", "Edite").putExtra("resume_type", "classic").putExtra("resume", json)).get();
    }

    /** The section row at position, laid out. */
    static View row(AddResumeActivity activity, int position) {
        RecyclerView list = activity.binding.rvSections;
        // A 4000-pixel height makes every section row get a view holder, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView items(AddResumeActivity activity, int section) {
        // Each section row holds its own nested list of items.
        return row(activity, section).findViewById(R.id.recyclerViewcustom);
    }

    private static String itemText(AddResumeActivity activity, int section, int item) {
        // The item's title line, such as Engineer at Acme, joins job title and employer.
        return ((TextView) items(activity, section).getChildAt(item).findViewById(R.id.tvJobTitle)).getText().toString();
    }

    /** Presses the item editor's Done (past its click guard) and comes back to the editor. */
    private static void backFrom(EmploymentHistoryActivity item, ActivityController<AddResumeActivity> controller) {
        // Advancing the clock two seconds gets past the Done button's click guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        item.binding.btnDone.performClick();
        HomeScreenTest.waitFor(item::isFinishing);
        // Pausing and resuming the editor runs its resume step, as on returning from the item
        // editor, so the rows show the change.
        controller.pause().resume();
    }

    /** Saves the resume and waits for the preview it opens. */
    private static void save(AddResumeActivity activity) {
        activity.binding.btnSave.performClick();
        // Saving is asynchronous and ends by starting the preview, so the queued Intent marks
        // completion.
        HomeScreenTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    static String ids() {
        StringBuilder ids = new StringBuilder();
        // Lists ids in ResumeData order separated by spaces; the stored resume gives s3 s4 s7,
        // since s1 is not in this list.
        ResumeData.resumeDetails.forEach(d -> ids.append(d.getSectionId()).append(' '));
        return ids.toString().trim();
    }

    @Test
    public void movingAndDeletingASectionChangesTheListAndTheCompletion() throws Exception {
        AddResumeActivity activity = open(store());
        assertEquals("s3 s4 s7", ids());
        // The deleted course below leaves the completion unchanged, while deleting every job
        // lowers it to the first term alone, as a later test shows.
        assertEquals(activity.getString(R.string.editor_completion, 4 + 13), activity.binding.txtCompletion.getText().toString());
        // Down on row 0 swaps it with row 1, giving s4 s3 s7; up on row 2 then swaps s7 with s3,
        // giving s4 s7 s3.
        row(activity, 0).findViewById(R.id.imageViewdown).performClick();
        assertEquals("s4 s3 s7", ids());
        row(activity, 2).findViewById(R.id.imageViewup).performClick();
        assertEquals("s4 s7 s3", ids());
        // Row 1 is now s7; its delete asks first, and confirming also empties ResumeData.courses.
        row(activity, 1).findViewById(R.id.imageViewDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeleteEntry).performClick();
        assertEquals("s4 s3", ids());
        assertTrue(ResumeData.courses.isEmpty());
        assertEquals(activity.getString(R.string.editor_completion, 4 + 13), activity.binding.txtCompletion.getText().toString());
        // the employment section counts for the completion: it has no delete
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.imageViewDelete).getVisibility());
    }

    @Test
    public void aSectionIsRenamedUnlessTheNameIsTaken() throws Exception {
        AddResumeActivity activity = open(store());
        // imageView110 opens the rename dialog for the s7 row.
        row(activity, 2).findViewById(R.id.imageView110).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSectionName)).setText("s3");
        // s3 is already a section's name, so the rename is refused with a toast.
        dialog.findViewById(R.id.btnadd).performClick();
        assertEquals("Section name is exits", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etSectionName)).setText(" Certificates ");
        // The name is trimmed, so " Certificates " is stored and shown without its spaces.
        dialog.findViewById(R.id.btnadd).performClick();
        assertEquals("Certificates", ResumeData.resumeDetails.get(2).getSectionName());
        assertEquals("Certificates", ((TextView) row(activity, 2).findViewById(R.id.texcustomtitle)).getText().toString());
    }

    @Test
    public void aResumeEditedFromTheHomeListShowsItsItemsAndSavesTheChange() throws Exception {
        JsonObject stored = store();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.binding.rvallresumeuser;
        // Rows exist only after the home fetch ends and the list is filled.
        HomeScreenTest.waitFor(() -> !MainActivity.isFetching && home.getChildCount() > 0);
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 1080, 1920);
        // The edit button on the home row starts the editor; its Intent is queued and is passed to
        // editor() below.
        home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnedite).performClick();
        HomeScreenTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<AddResumeActivity> controller = editor(shadowOf(main).getNextStartedActivity());
        AddResumeActivity activity = controller.get();
        assertEquals("Engineer at Acme", itemText(activity, 0, 0));
        assertEquals("Rust at Uni", itemText(activity, 2, 0));

        // Edit on the second job passes its position 1, so the item editor changes that job and
        // not the first.
        items(activity, 0).getChildAt(1).findViewById(R.id.imgEditItem).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("Employ_history_edit", edit.getStringExtra("ACTIVITY_NAME"));
        assertEquals(1, edit.getIntExtra("position", -1));
        // Robolectric starts no activity from an Intent, so the item editor is built directly from
        // the queued one.
        EmploymentHistoryActivity item = Robolectric.buildActivity(EmploymentHistoryActivity.class, edit).setup().get();
        item.binding.etFirstTitle.setText("Lead tester");
        backFrom(item, controller);
        assertEquals("Lead tester at Initech", itemText(activity, 0, 1));

        save(activity);
        JsonArray saved = server.resumes.get(stored.get("resumeId").getAsString()).getAsJsonArray("resume");
        // In the saved array employment is at index 2 and courses at index 4, so the edit and the
        // untouched course both reach the server.
        assertEquals("Lead tester", saved.get(2).getAsJsonObject().getAsJsonArray("details").get(1).getAsJsonObject().get("job_title").getAsString());
        assertEquals("Rust", saved.get(4).getAsJsonObject().getAsJsonArray("details").get(0).getAsJsonObject().get("course").getAsString());
    }

    @Test
    public void anEmploymentAddedThroughItsEditorShowsInTheSectionAndIsSaved() {
        // New classic resume, so row 0 is the empty employment section.
        ActivityController<AddResumeActivity> controller = editor(new Intent().putExtra("type", "New").putExtra("resume_type", "classic"));
        AddResumeActivity activity = controller.get();
        row(activity, 0).findViewById(R.id.btnAddcourse1).performClick();
        EmploymentHistoryActivity item = Robolectric.buildActivity(EmploymentHistoryActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        item.binding.etFirstTitle.setText("Engineer");
        item.binding.etSecondTitle.setText("Acme");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // btnIsWorkHere marks the job as current, which saves its end date as Present; the clock
        // is advanced first to get past a click guard.
        item.binding.btnIsWorkHere.performClick();
        backFrom(item, controller);
        assertEquals("Engineer at Acme", itemText(activity, 0, 0));

        save(activity);
        // The saved employment section is at index 2 of the resume array, as for an edited resume.
        JsonObject saved = server.resumes.values().iterator().next().getAsJsonArray("resume").get(2).getAsJsonObject().getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("Acme", saved.get("employer").getAsString());
        assertEquals("Present", saved.get("end_date").getAsString());
    }

    @Test
    public void anItemIsDeletedOnlyAfterTheConfirmAndTheCompletionFollows() throws Exception {
        AddResumeActivity activity = open(store());
        items(activity, 0).getChildAt(0).findViewById(R.id.imgDeleteItem).performClick();
        // Cancel leaves both jobs in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.bencancel).performClick();
        assertEquals(2, ResumeData.employmentHistory.size());
        items(activity, 0).getChildAt(0).findViewById(R.id.imgDeleteItem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeleteEntry).performClick();
        assertEquals(1, ResumeData.employmentHistory.size());
        assertEquals("Tester at Initech", itemText(activity, 0, 0));
        items(activity, 0).getChildAt(0).findViewById(R.id.imgDeleteItem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeleteEntry).performClick();
        assertTrue(ResumeData.employmentHistory.isEmpty());
        // With no jobs left, the completion drops to 4, the value with no employment.
        assertEquals(activity.getString(R.string.editor_completion, 4), activity.binding.txtCompletion.getText().toString());
    }

    @Test
    public void aSuggestedSkillTappedJoinsTheSkills() {
        AddResumeActivity activity = editor(new Intent().putExtra("type", "New").putExtra("resume_type", "classic")).get();
        // The suggested skills arrive asynchronously into ResumeData.interests.
        HomeScreenTest.waitFor(() -> !ResumeData.interests.isEmpty());
        RecyclerView chips = row(activity, 3).findViewById(R.id.recyclerViewSuggestionSkill);
        String skill = ResumeData.interests.get(0);
        // Tapping the first chip moves its skill from interests to skills, and the completion
        // becomes 14.
        chips.getChildAt(0).performClick();
        assertEquals(skill, ResumeData.skills.get(0).getSkill());
        assertTrue(!ResumeData.interests.contains(skill));
        assertEquals(activity.getString(R.string.editor_completion, 14), activity.binding.txtCompletion.getText().toString());
    }

    @Test
    public void draggingAnItemReordersResumeDataAndTheRowsDeleteWhatTheyShow() throws Exception {
        AddResumeActivity activity = open(store());
        RecyclerView jobs = items(activity, 0);
        // The drag is driven through the callbacks directly: onMove from row 0 to row 1, then
        // clearView to end it, as a finished touch drag would.
        ReorderHelperCallback drag = new ReorderHelperCallback(new EmploymentReorderCallback(activity.sectionAdapter));
        drag.onMove(jobs, jobs.findViewHolderForAdapterPosition(0), jobs.findViewHolderForAdapterPosition(1));
        drag.clearView(jobs, jobs.findViewHolderForAdapterPosition(0));
        assertEquals("Tester", ResumeData.employmentHistory.get(0).getJobTitle());
        assertEquals("Engineer", ResumeData.employmentHistory.get(1).getJobTitle());
        assertEquals("Tester at Initech", itemText(activity, 0, 0));
        // After the move, the row at position 0 deletes Tester, the item it shows, leaving
        // Engineer.
        items(activity, 0).getChildAt(0).findViewById(R.id.imgDeleteItem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeleteEntry).performClick();
        assertEquals("Engineer", ResumeData.employmentHistory.get(0).getJobTitle());
        // rows bound again keep one drag helper on their item list, not one per bind
        row(activity, 0).findViewById(R.id.imageViewdown).performClick();
        row(activity, 1).findViewById(R.id.imageViewup).performClick();
        // After the two moves the order is back to s3 s4 s7, so index 2 is the course list;
        // ItemTouchHelper attaches as an item decoration, so one decoration means one helper.
        assertEquals(1, items(activity, 0).getItemDecorationCount());
        assertEquals(1, items(activity, 2).getItemDecorationCount());
    }

    @Test
    public void theSkillsRowOffersItsAddButtonWithNoSuggestionsLeft() throws Exception {
        JsonArray sections = new JsonArray();
        // The Astronaut job title and an empty skills list give the skills section no suggestions.
        sections.add(section("s1", "{\"first_name\":\"Ada\",\"job_title\":\"Astronaut\"}"));
        sections.add(section("s10", "{\"hobbies\":\"Chess\"}"));
        sections.add(section("s6", "{\"skills\":[]}"));
        AddResumeActivity activity = open(store(sections));
        // Row 0 is the hobbies section s10, whose row has no add button.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.btnAddcourse1).getVisibility());
        // the hobbies row's holder now shows the skills
        row(activity, 1).findViewById(R.id.imageViewup).performClick();
        // Up on row 1 moves s6 above s10, and the row bound at position 0 now shows the skills add
        // button.
        assertEquals("s6 s10", ids());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.btnAddcourse1).getVisibility());
    }
}
