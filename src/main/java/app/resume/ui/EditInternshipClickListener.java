/*
 * Opens EmploymentHistoryActivity to edit one internship entry. It passes a mode string, the
 * display name of the section whose id is s9, and the row's position as intent extras.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.EmploymentHistoryActivity;

public final class EditInternshipClickListener implements View.OnClickListener {
    public final InternshipAdapter adapter;
    public final int position;

    public EditInternshipClickListener(InternshipAdapter adapter, int position) {
        this.adapter = adapter; this.position = position;
    }

    @Override
    public void onClick(View v) {
        String title = "";
        int i = 0;
        // Linear scan for the first section with id s9; if no section matches, the title extra
        // stays an empty string.
        while (true) {
            if (!(i < ResumeData.resumeDetails.size())) break;
            if (ResumeData.resumeDetails.get(i).getSectionId().equals("s9")) {
                title = ResumeData.resumeDetails.get(i).getSectionName();
                break;
            }
            i++;
        }
        Intent intent = new Intent(adapter.context, EmploymentHistoryActivity.class);
        intent.putExtra("ACTIVITY_NAME", "Internship_edite");
        intent.putExtra("activity_title", title);
        // The position is the adapter index captured when the row was bound.
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
