/*
 * Row-tap handler for a reference row: it looks up the name of section "s12" and opens
 * EmploymentHistoryActivity in reference-edit mode with that title and the row position.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.EmploymentHistoryActivity;

public final class ReferenceEditRowListener implements View.OnClickListener {
    public final ReferenceAdapter adapter;
    public final int position;

    public ReferenceEditRowListener(ReferenceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String title = "";
        // Linear search that stops at the first "s12"; without a match, the title extra is empty.
        for (int i = 0; i < ResumeData.resumeDetails.size(); i++) {
            if ((ResumeData.resumeDetails.get(i)).getSectionId().equals("s12")) {
                title = (ResumeData.resumeDetails.get(i)).getSectionName();
                break;
            }

        }
        Intent intent = new Intent(adapter.context, EmploymentHistoryActivity.class);
        intent.putExtra("ACTIVITY_NAME", "Reference_edite");
        intent.putExtra("activity_title", title);
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
