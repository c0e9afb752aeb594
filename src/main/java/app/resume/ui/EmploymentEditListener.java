/*
 * Starts EmploymentHistoryActivity for one employment entry from its edit button. It scans
 * ResumeData.resumeDetails in order for the first detail with id "s3" and takes that section's
 * name as the title. It sends the title, the fixed name "Employ_history_edit" and the row position
 * as extras.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.EmploymentHistoryActivity;

public final class EmploymentEditListener implements View.OnClickListener {
    public final EmploymentAdapter adapter;
    public final int position;

    public EmploymentEditListener(EmploymentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        // Look up the title of the employment section ("s3")
        String sectionName = "";
        int i = 0;
        while (true) {
            // If no detail has id "s3", the loop ends with sectionName still "", and the activity
            // gets an empty title.
            if (i >= ResumeData.resumeDetails.size()) {
                break;
            } else if (ResumeData.resumeDetails.get(i).getSectionId().equals("s3")) {
                sectionName = ResumeData.resumeDetails.get(i).getSectionName();
                break;
            } else {
                i++;
            }
        }

        Intent intent = new Intent(adapter.context, EmploymentHistoryActivity.class);
        intent.putExtra("ACTIVITY_NAME", "Employ_history_edit");
        intent.putExtra("activity_title", sectionName);
        // The position is the one captured at bind time, so it indexes the adapter's list as it
        // was when the row was last bound.
        intent.putExtra("position", this.position);
        adapter.context.startActivity(intent);
    }
}
