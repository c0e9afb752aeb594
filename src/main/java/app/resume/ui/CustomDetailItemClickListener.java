/*
 * Handles a tap on a custom-section row exactly as the edit button does. It launches
 * EmploymentHistoryActivity in "Custom_detail_edite" mode with the row position and the adapter's
 * section title and section index.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import resume.overleaf.activities.EmploymentHistoryActivity;

public final class CustomDetailItemClickListener  implements View.OnClickListener {
    public final DetailAdapter adapter;
    public final int position;

    public CustomDetailItemClickListener(DetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, EmploymentHistoryActivity.class);
        intent.putExtra("ACTIVITY_NAME", "Custom_detail_edite");
        intent.putExtra("position", this.position);
        intent.putExtra("activity_title", this.adapter.sectionTitle);
        intent.putExtra("SectionPosition", this.adapter.sectionIndex);
        this.adapter.context.startActivity(intent);
    }
}
