/*
 * Covers adding content in the resume editor under Robolectric against a local ApiServer. The
 * tests cover the Add section dialog's choices and the bottom sheet that adds or edits skills and
 * languages. Each test builds AddResumeActivity for a new classic resume, which starts with
 * sections s3 s4 s5 s6, and checks the static ResumeData lists and the section ids reported by
 * SectionListTest.ids. fill() drives whatever sheet is held in ResumeDetailAdapter.itemSheet, and
 * returns once the sheet has cleared that field or a toast has refused the entry.
 */
package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static resume.overleaf.activities.HomeScreenTest.idle;
import static resume.overleaf.activities.HomeScreenTest.waitFor;
import static resume.overleaf.activities.SectionListTest.ids;
import static resume.overleaf.activities.SectionListTest.items;
import static resume.overleaf.activities.SectionListTest.row;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.download.ResumeData;
import backend.ApiServer;
import app.download.SectionItemSheet;
import app.resume.ui.ResumeDetailAdapter;
import resume.overleaf.R;

/** Adding to the editor: the Add section choices, and the sheet that adds and edits skills and languages. */
@RunWith(RobolectricTestRunner.class)
public class SectionAddTest {
    /**
     * A fresh server for each test instance, started and stopped around each test.
     */
    private final ApiServer server = new ApiServer();

    @Before
    public void startServer() throws Exception {
        String base = server.start();
        // The token is requested from the server, then stored with its base URL so the editor's
        // calls reach this server.
        String token = HomeScreenTest.call("GET", base + "/api/token?deviceId=add-section-test", null, null).getAsJsonObject("result").get("token").getAsString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("baseURL", base).putString("resume_token", token).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ActivityController<AddResumeActivity> newResume() {
        // type New with resume_type classic opens an empty editor with the four default sections.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddResumeActivity.class).putExtra("type", "New").putExtra("resume_type", "classic");
        return Robolectric.buildActivity(AddResumeActivity.class, intent).setup();
    }

    /** Types name in the open sheet, picks level (0 keeps it) and presses its button; waits until the sheet closes or refuses. */
    private static void fill(String name, int level) {
        // The sheet is read from a static field set when it opens, so it must be open before fill
        // is called.
        SectionItemSheet sheet = ResumeDetailAdapter.itemSheet;
        idle();
        if (name != null) sheet.firstTitleInput.setText(name);
        // level picks one of five buttons by index level - 1, so level 3 clicks btn3.
        if (level > 0) sheet.getView().findViewById(new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5}[level - 1]).performClick();
        sheet.doneButton.performClick();
        // A saved entry leaves itemSheet null; a refused one shows a toast instead, so either ends
        // the wait.
        waitFor(() -> ResumeDetailAdapter.itemSheet == null || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void aSkillsLevelOnlyEditIsSavedInTheOneSkillsSection() {
        AddResumeActivity activity = newResume().get();
        // Row 3 is the skills section s6 of a new resume.
        row(activity, 3).findViewById(R.id.btnAddcourse1).performClick();
        fill("Java", 0);
        // Level 0 presses no level button, and the skill is saved at level 5.
        assertEquals("5", ResumeData.skills.get(0).getLevel());
        // Adding the first skill must not add a second s6 section.
        assertEquals(1, ResumeData.resumeDetails.stream().filter(d -> d.getSectionId().equals("s6")).count());
        items(activity, 3).getChildAt(0).findViewById(R.id.imgEditItem).performClick();
        // Editing passes a null name, so only the level changes to 3 and the skill keeps its name.
        fill(null, 3);
        assertEquals(1, ResumeData.skills.size());
        assertEquals("Java", ResumeData.skills.get(0).getSkill());
        assertEquals("3", ResumeData.skills.get(0).getLevel());
    }

    @Test
    public void anOpenSheetIsBuiltAgainWhenTheSystemRecreatesItInANewProcess() {
        ActivityController<AddResumeActivity> controller = newResume();
        row(controller.get(), 3).findViewById(R.id.btnAddcourse1).performClick();
        idle();
        SectionItemSheet.action = null; // a new process starts with the statics unset
        // recreate rebuilds the activity and its fragments, so the sheet must restore its skill
        // mode from its own saved state.
        controller.recreate();
        SectionItemSheet sheet = (SectionItemSheet) controller.get().getSupportFragmentManager().findFragmentByTag("language_dialog_fragment");
        assertEquals(controller.get().getString(R.string.skill), sheet.firstTitleLabel.getText().toString());
    }

    /** Picks the Add section choice at index. */
    private static void addSection(AddResumeActivity activity, int index) {
        activity.findViewById(R.id.btnAddSection).performClick();
        // Clicks the item at index in the list of the latest alert dialog: 0 opens Course, 4 adds
        // a language, 6 asks for a custom name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    @Test
    public void languagesAddTheirSectionWithTheFirstAndRefuseOneAlreadyListed() {
        AddResumeActivity activity = newResume().get();
        addSection(activity, 4);
        fill("English", 0);
        // The first language adds the s11 section at the end of the list.
        assertEquals("s3 s4 s5 s6 s11", ids());
        addSection(activity, 4);
        fill("English", 2);
        // The same name with another level is refused, and neither the list nor the sections
        // change.
        assertEquals("Language is Already Exist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ResumeData.languages.size());
        assertEquals("s3 s4 s5 s6 s11", ids());
    }

    @Test
    public void aCourseOpensItsItemEditorAndACustomSectionIsAddedByAFreeName() {
        AddResumeActivity activity = newResume().get();
        addSection(activity, 0);
        // A course is edited in its own activity, which is named by the ACTIVITY_NAME extra.
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals("Course", course.getStringExtra("ACTIVITY_NAME"));
        addSection(activity, 6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSectionName)).setText("Skills");
        dialog.findViewById(R.id.btnadd).performClick();
        // A custom name that matches an existing section name is refused with a toast, and the
        // dialog stays open.
        assertEquals("Section name is exits", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etSectionName)).setText("Volunteering");
        dialog.findViewById(R.id.btnadd).performClick();
        // The new section follows the four default sections, at index 4.
        assertEquals("Volunteering", ResumeData.resumeDetails.get(4).getSectionName());
        row(activity, 4).findViewById(R.id.btnAddcourse1).performClick();
        Intent custom = shadowOf(activity).getNextStartedActivity();
        assertEquals("Custom_detail", custom.getStringExtra("ACTIVITY_NAME"));
        // The custom section's add button opens the item editor with that section's id.
        assertEquals(ResumeData.resumeDetails.get(4).getSectionId(), custom.getStringExtra("section_id"));
    }
}
