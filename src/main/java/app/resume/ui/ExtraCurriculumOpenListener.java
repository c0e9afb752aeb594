/*
 * Starts EmploymentHistoryActivity when an extra-curricular row is tapped. It looks up the first
 * "s8" section's name in ResumeData.resumeDetails. It sends exactly the same extras as
 * ExtraCurriculumEditListener, so a row tap and the edit button behave alike.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.EmploymentHistoryActivity;

public final class ExtraCurriculumOpenListener implements View.OnClickListener {
    public final ExtraCurriculumAdapter adapter;
    public final int position;

    public ExtraCurriculumOpenListener(ExtraCurriculumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        // Look up the title of the extra-curricular section ("s8")
        String sectionName = "";
        int i = 0;
        while (true) {
            // The scan walks the shared list from index 0 and stops at the first match or at the
            // end.
            if (i >= ResumeData.resumeDetails.size()) {
                break;
            } else if (ResumeData.resumeDetails.get(i).getSectionId().equals("s8")) {
                sectionName = ResumeData.resumeDetails.get(i).getSectionName();
                break;
            } else {
                i++;
            }
        }

        Intent intent = new Intent(adapter.context, EmploymentHistoryActivity.class);
        intent.putExtra("ACTIVITY_NAME", "Extra_Curriculum_edite");
        intent.putExtra("activity_title", sectionName);
        intent.putExtra("position", this.position);
        adapter.context.startActivity(intent);
    }
}
