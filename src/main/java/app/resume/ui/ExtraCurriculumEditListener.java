/*
 * Starts EmploymentHistoryActivity for one extra-curricular entry from its edit button. It scans
 * ResumeData.resumeDetails for the first detail with id "s8" to get the section's name. It sends
 * that name, the fixed name "Extra_Curriculum_edite" and the row position as extras.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.EmploymentHistoryActivity;

public final class ExtraCurriculumEditListener implements View.OnClickListener {
    public final ExtraCurriculumAdapter adapter;
    public final int position;

    public ExtraCurriculumEditListener(ExtraCurriculumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        // Look up the title of the extra-curricular section ("s8")
        String sectionName = "";
        int i = 0;
        while (true) {
            // If no "s8" section exists, the loop ends with an empty title, which is passed on
            // unchanged.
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
