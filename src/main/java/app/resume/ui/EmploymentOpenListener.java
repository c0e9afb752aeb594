/*
 * Starts EmploymentHistoryActivity when an employment row itself is tapped. It finds the title of
 * the first "s3" section in ResumeData.resumeDetails and sends the same extras as the edit button.
 * Tapping the row therefore leads to the same screen state as tapping edit.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.EmploymentHistoryActivity;

public final class EmploymentOpenListener implements View.OnClickListener {
    public final EmploymentAdapter adapter;
    public final int position;

    public EmploymentOpenListener(EmploymentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        // Look up the title of the employment section ("s3")
        String sectionName = "";
        int i = 0;
        while (true) {
            // The loop stops at the first match; with no "s3" section the title extra is "".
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
        intent.putExtra("position", this.position);
        adapter.context.startActivity(intent);
    }
}
