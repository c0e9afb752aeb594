/*
 * Opens EmploymentHistoryActivity in "Course_edit" mode for the row at the captured position,
 * passing a section title looked up in ResumeData.resumeDetails.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.EmploymentHistoryActivity;

public final class CourseEditButtonClickListener  implements View.OnClickListener {
    public final CourseAdapter adapter;
    public final int position;

    public CourseEditButtonClickListener(CourseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CourseAdapter courseAdapter = this.adapter;
        // If no entry matches, the title extra stays an empty string; the loop stops at the first
        // match, so later entries with the same id are ignored.
        String val = "";
        // The section title is stored under the "s7" key
        for (int i = 0; i < ResumeData.resumeDetails.size(); i++) {
            if (ResumeData.resumeDetails.get(i).getSectionId().equals("s7")) {
                val = ResumeData.resumeDetails.get(i).getSectionName();
                break;
            }
        }
        Intent intent = new Intent(courseAdapter.context, EmploymentHistoryActivity.class);
        intent.putExtra("ACTIVITY_NAME", "Course_edit");
        intent.putExtra("activity_title", val);
        intent.putExtra("position", this.position);
        courseAdapter.context.startActivity(intent);
    }
}
