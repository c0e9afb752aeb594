package app.resume.ui;

import android.content.Intent;
import android.view.View;

import app.download.ResumeData;
import resume.overleaf.activities.EmploymentHistoryActivity;

public final class OpenInternshipEditorClickListener implements View.OnClickListener {
    public final InternshipAdapter adapter;
    public final int position;

    public OpenInternshipEditorClickListener(InternshipAdapter adapter, int position) {
        this.adapter = adapter; this.position = position;
    }

    @Override
    public void onClick(View v) {
        String title = "";
        int i = 0;
        // Takes the name of the first s9 section as the title. It stays empty when none is found.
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
        // position is the index captured at bind time and must still match the internship list.
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
