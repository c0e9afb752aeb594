/*
 * Drives the employment-history editor through Robolectric. Each test clears the shared static
 * employment list, turns the ad flag on and opens the screen with a mode and a position extra. It
 * then types into the bound fields and clicks through a helper that first steps the clock. The
 * edit test seeds one entry and checks that saving replaces it in place. The validation test
 * checks for a toast and an untouched list, and the date test feeds the picker a date and reads
 * the field back.
 */
package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.download.ResumeData;
import resume.overleaf.models3.EmploymentHistoryModel;

/** The section item editor: adding and editing an employment item, its validation and the date picker. */
@RunWith(RobolectricTestRunner.class)
public class EmploymentHistoryTest {

    @Before
    public void reset() {
        // The list is static, so an entry added or edited by one test would otherwise still be
        // there in the next.
        ResumeData.employmentHistory.clear();
        // commit writes synchronously, so the flag is stored before the activity reads it during
        // open.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("showAd", true).commit();
    }

    private static EmploymentHistoryActivity open(String mode, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmploymentHistoryActivity.class)
                .putExtra("ACTIVITY_NAME", mode).putExtra("activity_title", "Employment history").putExtra("position", position);
        // setup takes the activity through create, start and resume, so its binding fields are
        // filled when the tests read them.
        return Robolectric.buildActivity(EmploymentHistoryActivity.class, intent).setup().get();
    }

    /** Clicks past the screen's one-second click guard. */
    private static void click(View view) {
        // Robolectric's clock only moves when told to, so without this step a second click in the
        // same test could fall inside the guard window and be dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        HomeScreenTest.idle();
    }

    @Test
    public void editModeShowsAndChangesTheItem() {
        // Position 0, passed to open below, addresses this single seeded entry.
        ResumeData.employmentHistory.add(new EmploymentHistoryModel("Tester", "Initech", "1/2/2019", "3/4/2020", "Berlin", ""));
        EmploymentHistoryActivity activity = open("Employ_history_edit", 0);
        assertEquals("Tester", activity.binding.etFirstTitle.getText().toString());
        assertEquals("Berlin", activity.binding.etCity.getText().toString());
        activity.binding.etFirstTitle.setText("Lead tester");
        click(activity.binding.btnDone);
        // Saving does not finish the screen within the click itself, so the looper is run until
        // finish has been called.
        HomeScreenTest.waitFor(activity::isFinishing);
        assertEquals(1, ResumeData.employmentHistory.size());
        assertEquals("Lead tester", ResumeData.employmentHistory.get(0).getJobTitle());
        assertEquals("Initech", ResumeData.employmentHistory.get(0).getEmployer());
    }

    @Test
    public void aMissingJobTitleShowsTheMessageAndWritesNothing() {
        EmploymentHistoryActivity activity = open("EMPLOYMENT", 0);
        activity.binding.etSecondTitle.setText("Acme");
        click(activity.binding.btnDone);
        assertEquals("Job Title is Empty", ShadowToast.getTextOfLatestToast());
        assertTrue(ResumeData.employmentHistory.isEmpty());
        // On a failed check the screen stays open so the title can still be entered.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theStartDateOpensThePickerAndTakesThePickedDate() {
        EmploymentHistoryActivity activity = open("EMPLOYMENT", 0);
        click(activity.binding.etStartDate);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 is the fifth month; the expected text shows
        // day, month plus one and year joined by slashes with no padding.
        dialog.updateDate(2021, 4, 17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeScreenTest.idle();
        assertEquals("17/5/2021", activity.binding.etStartDate.getText().toString());
    }
}
