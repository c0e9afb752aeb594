/*
 * Mirrors drag reordering onto ResumeData.educationHistory, then tells the education adapter which
 * rows moved.
 */
package app.resume.ui;

import app.download.ResumeData;
import app.download.TouchActionListener;

public final class EducationReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;

    public EducationReorderCallback(ResumeDetailAdapter host) {
        this.host = host;
    }

    public final void onItemMoved(int fromPosition, int toPosition) {
        // Removing then inserting moves one item: moving 0 to 2 in [A,B,C] gives [B,C], then
        // [B,C,A].
        ResumeData.educationHistory.add(toPosition, ResumeData.educationHistory.remove(fromPosition));
        this.host.educationAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    public final void onClear() {
    }
}
