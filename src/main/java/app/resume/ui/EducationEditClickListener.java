/*
 * Edit-button handler for an education row: it finds the name of resume section "s4" and opens
 * EmploymentHistoryActivity in education-edit mode with that title and the row position.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.EmploymentHistoryActivity;

public final class EducationEditClickListener implements View.OnClickListener {
    public final EducationAdapter adapter;
    public final int position;

    public EducationEditClickListener(EducationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String title = "";
        // Linear search of the shared resume details that stops at the first "s4"; if none
        // matches, the title stays empty.
        for (int i = 0; i < ResumeData.resumeDetails.size(); i++) {
            if (ResumeData.resumeDetails.get(i).getSectionId().equals("s4")) {
                title = ResumeData.resumeDetails.get(i).getSectionName();
                break;
            }
        }
        Intent intent = new Intent(adapter.context, EmploymentHistoryActivity.class);
        intent.putExtra("ACTIVITY_NAME", "Eduction_history_edit");
        intent.putExtra("activity_title", title);
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
