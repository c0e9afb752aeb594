/*
 * Drives the questionnaire screen against a local ApiServer under Robolectric and checks what each
 * run leaves behind: the resume the server stored, the preview Intent, shared preferences and the
 * static answer and skill lists. Before each test, a token is fetched from the server, stored with
 * the server's base URL in the default preferences, and the statics that outlive a single activity
 * are cleared. Each test then builds the activity with launch() and moves through it with page(),
 * row() and next(). Server and network work is asynchronous, so results are awaited with waitFor
 * and idle.
 */
package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static resume.overleaf.activities.HomeScreenTest.idle;
import static resume.overleaf.activities.HomeScreenTest.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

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
import resume.overleaf.appclass.ResumeGeniusAppClass;

/** The questionnaire against the API stand-in: the five pages write a resume and open its preview; the category narrows the skills; the profile page; Back on the first page. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {
    /**
     * A new server per test instance, so server.resumes only ever holds resumes written by the
     * running test.
     */
    private final ApiServer server = new ApiServer();
    private SharedPreferences prefs;

    @Before
    public void startServer() throws Exception {
        // start() returns the server's base URL, and the token request below is made against that
        // URL before any activity exists.
        String base = server.start();
        String token = new JsonParser().parse(new String(new URL(base + "/api/token?deviceId=questions-test").openStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() rather than apply() so the values are on disk before the activity reads them;
        // is_profile is set without first, last or email names, so the personal page stays in the
        // pager.
        prefs.edit().putString("baseURL", base).putString("resume_token", token).putBoolean("is_profile", true).commit();
        // These lists and fields are static and would otherwise carry answers and skills from an
        // earlier test into this one.
        SplashActivity.answerList.clear();
        ResumeGeniusAppClass.offeredSkills.clear();
        ResumeGeniusAppClass.pickedSkills.clear();
        ResumeGeniusAppClass.jobCategory = "";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void fivePagesWriteTheResumeAndOpenItsPreview() {
        QuestionsActivity questions = launch();
        // Five pages because the profile lacks a name and email; a complete profile gives four, as
        // the next test checks.
        assertEquals(5, questions.binding.viewPager.getAdapter().getCount());
        // Row 2 of the category list is the category that the resume check below shows is written
        // as job_title Teacher.
        row(page(questions, 0), 2).performClick();
        // The category narrows the skills offered on the skills page to its own.
        waitFor(() -> ResumeGeniusAppClass.offeredSkills.contains("Lesson Planning"));
        // Exact order matters: chips are picked by index below, so index 2 is Assessment and index
        // 4 is Mentoring.
        assertEquals(List.of("Lesson Planning", "Classroom Management", "Assessment", "Communication", "Mentoring"), ResumeGeniusAppClass.offeredSkills);
        next(questions);
        // Picking Mid Level is what puts the text Mid Level Teacher. into the written resume.
        page(questions, 1).getView().findViewById(R.id.lnr_mid).performClick();
        next(questions);
        // Row 3 of the degree list is the one written as Master's Degree.
        row(page(questions, 2), 3).performClick();
        next(questions);
        // Three Next presses from page 0 land on index 3, the skills page.
        assertEquals(3, questions.binding.viewPager.getCurrentItem());
        ListView chips = page(questions, 3).getView().findViewById(R.id.lvList);
        assertEquals(5, chips.getAdapter().getCount());
        // getView is asked for fresh item views and each is clicked, which picks chips 2 and 4
        // without laying out the ListView.
        chips.getAdapter().getView(2, null, chips).performClick();
        chips.getAdapter().getView(4, null, chips).performClick();
        next(questions);
        View personal = page(questions, 4).getView();
        ((TextView) personal.findViewById(R.id.etFirstName)).setText("Anna");
        ((TextView) personal.findViewById(R.id.etLastName)).setText("Lee");
        ((TextView) personal.findViewById(R.id.etEmailName)).setText("anna@example.com");
        // Next on the last page submits the questionnaire; the server call runs asynchronously, so
        // the result is awaited below.
        next(questions);

        // peek leaves the Intent queued so getNextStartedActivity on the next line can take it.
        waitFor(() -> shadowOf(questions).peekNextStartedActivity() != null);
        Intent preview = shadowOf(questions).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("isFromQuestion", false));
        assertEquals("Anna", preview.getStringExtra("Resume_userName"));
        // The preview's Resume_id is the key the server stored the resume under, which ties the
        // Intent to the saved data.
        JsonObject resume = server.resumes.get(preview.getStringExtra("Resume_id"));
        assertEquals("modern", resume.get("resume_type").getAsString());
        String text = resume.get("resume").toString();
        assertTrue(text, text.contains("\"job_title\":\"Teacher\"") && text.contains("\"email\":\"anna@example.com\"") && text.contains("Mid Level Teacher."));
        // Lesson Planning was offered but not tapped, so its absence shows only picked chips reach
        // the resume.
        assertTrue(text, text.contains("\"degree\":\"Master's Degree\"") && text.contains("\"skill\":\"Assessment\"") && text.contains("\"skill\":\"Mentoring\"") && !text.contains("Lesson Planning"));
        // The typed email is also kept in preferences, which is what lets the next test count a
        // profile as complete.
        assertEquals("anna@example.com", prefs.getString("resume_email", ""));
    }

    @Test
    public void aCompleteProfileSkipsThePersonalPage() {
        // With first name, last name and email all stored, the personal page is left out of the
        // pager.
        prefs.edit().putString("resume_first_name", "Anna").putString("resume_last_name", "Lee").putString("resume_email", "anna@example.com").commit();
        QuestionsActivity questions = launch();
        assertEquals(4, questions.binding.viewPager.getAdapter().getCount());
        // Jumping to page 2 and then to page 3, idling after each, leaves the pager on the skills
        // page with no answers picked on the first three pages.
        questions.binding.viewPager.setCurrentItem(2);
        idle();
        questions.binding.viewPager.setCurrentItem(3);
        idle();
        // On the four-page pager, Next on the skills page is the submit step, so exactly one
        // resume reaches the server.
        next(questions);
        waitFor(() -> server.resumes.size() == 1);
    }

    @Test
    public void aTypedExperienceLevelIsAddedAndThePagerMovesOn() {
        QuestionsActivity questions = launch();
        // Page 1 holds the experience levels.
        questions.binding.viewPager.setCurrentItem(1);
        idle();
        View page = page(questions, 1).getView();
        ((TextView) page.findViewById(R.id.edtAnswer)).setText("Intern");
        // llAddNewQ2 adds the typed text as a new answer and also moves the pager to the next
        // page.
        page.findViewById(R.id.llAddNewQ2).performClick();
        idle();
        assertEquals(2, questions.binding.viewPager.getCurrentItem());
        // answerList index 1 is the experience question; the typed level is stored as an answer
        // whose answer type is the text itself.
        assertTrue(SplashActivity.answerList.get(1).getAnswers().stream().anyMatch(a -> "Intern".equals(a.getAnswerType())));
    }

    @Test
    public void aCategoryOffTheListIsAddedAndItsSkillsAreTyped() {
        QuestionsActivity questions = launch();
        View first = page(questions, 0).getView();
        TextView category = first.findViewById(R.id.edtAnswer);
        category.setText("Astronaut");
        // The add row appears only after the typed text is filtered against the categories, which
        // happens asynchronously, hence waitFor.
        waitFor(() -> first.findViewById(R.id.llAddNewQ1).getVisibility() == View.VISIBLE);
        category.setText("");
        // Clearing the text brings back the category list in place of the add row.
        assertEquals(View.VISIBLE, first.findViewById(R.id.rvAnswers).getVisibility());
        category.setText("Astronaut");
        waitFor(() -> first.findViewById(R.id.llAddNewQ1).getVisibility() == View.VISIBLE);
        // Adding the typed category picks it and moves the pager from page 0 to page 1.
        first.findViewById(R.id.llAddNewQ1).performClick();
        idle();
        assertEquals(1, questions.binding.viewPager.getCurrentItem());
        // The stand-in has no skills for this category; the skills page still takes a typed one.
        questions.binding.viewPager.setCurrentItem(2);
        idle();
        questions.binding.viewPager.setCurrentItem(3);
        idle();
        View skills = page(questions, 3).getView();
        ((TextView) skills.findViewById(R.id.etSearch)).setText("Welding");
        // On the skills page llAddNewQ1 takes the search text as a picked skill and as the only
        // chip in the list.
        skills.findViewById(R.id.llAddNewQ1).performClick();
        assertEquals(List.of("Welding"), ResumeGeniusAppClass.pickedSkills);
        assertEquals(1, ((ListView) skills.findViewById(R.id.lvList)).getAdapter().getCount());
    }

    @Test
    public void backOnTheFirstPageAsksBeforeLeaving() {
        QuestionsActivity questions = launch();
        // On page 0, Back opens a confirm dialog instead of finishing the activity.
        questions.binding.btnBack.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(questions.isFinishing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(questions.isFinishing());
    }

    @Test
    public void aSecondQuestionnaireHoldsOnlyItsOwnAnswers() {
        prefs.edit().putString("resume_first_name", "Anna").putString("resume_last_name", "Lee").putString("resume_email", "anna@example.com").commit();
        // Two questionnaires run in one test, so the statics are cleared only once, before the
        // first run; the complete profile makes each run four pages.
        assertTrue(answer(2, "Assessment", 3).contains("\"skill\":\"Assessment\""));
        String second = answer(3, "Triage", 1);
        // The second run's resume lacks the first run's skill, so one run's picks are not kept for
        // the next; degree row 1 is written as Diploma.
        assertTrue(second, second.contains("\"skill\":\"Triage\"") && !second.contains("Assessment") && second.contains("\"degree\":\"Diploma\""));
    }

    /** One questionnaire with a complete profile: the category row, Mid Level, the degree row and the third skill chip (skill); gives the written resume's sections. */
    private String answer(int category, String skill, int degree) {
        // The complete profile stored by the caller makes this a four-page pager, so the fourth
        // Next submits.
        QuestionsActivity questions = launch();
        row(page(questions, 0), category).performClick();
        // Waiting for the category's skills keeps the skills page from showing the previous
        // category's chips.
        waitFor(() -> ResumeGeniusAppClass.offeredSkills.contains(skill));
        next(questions);
        page(questions, 1).getView().findViewById(R.id.lnr_mid).performClick();
        next(questions);
        row(page(questions, 2), degree).performClick();
        next(questions);
        ListView chips = page(questions, 3).getView().findViewById(R.id.lvList);
        // The chip at index 2 is the skill argument: Assessment for category row 2 and Triage for
        // category row 3.
        chips.getAdapter().getView(2, null, chips).performClick();
        next(questions);
        waitFor(() -> shadowOf(questions).peekNextStartedActivity() != null);
        // Takes the queued preview Intent and returns the stored resume's resume field as JSON
        // text for substring checks.
        return server.resumes.get(shadowOf(questions).getNextStartedActivity().getStringExtra("Resume_id")).get("resume").toString();
    }

    private QuestionsActivity launch() {
        // A new modern resume with an empty name; resume_type is the value the first test finds
        // stored as modern.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsActivity.class)
                .putExtra("type", "New").putExtra("resume_type", "modern").putExtra("resume_name", "");
        // setup() runs create, start and resume, but the pager's adapter is set later, so it is
        // awaited before any page is read.
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        waitFor(() -> questions.binding.viewPager.getAdapter() != null);
        idle();
        return questions;
    }

    private static Fragment page(QuestionsActivity questions, int position) {
        // Follows the FragmentPagerAdapter tag scheme of view id and position; the result is null
        // for a page that has not been created.
        return questions.getSupportFragmentManager().findFragmentByTag("android:switcher:" + questions.binding.viewPager.getId() + ":" + position);
    }

    private static View row(Fragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.rvAnswers);
        // Under Robolectric the list is never laid out on its own, so no view holders exist until
        // it is measured and laid out at a fixed 1080 by 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The holder is null if position is beyond the rows that fit in the layout, which would
        // throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void next(QuestionsActivity questions) {
        // idle runs the work the click posts, such as the page change or the submit, before the
        // caller looks at the pager.
        questions.binding.btnNext.performClick();
        idle();
    }
}
