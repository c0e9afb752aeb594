package app.resume.ui;

import app.download.ResumeData;
import app.download.TouchActionListener;

public final class EducationReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;

    public EducationReorderCallback(ResumeDetailAdapter resumeDetailAdapter) {
        this.host = resumeDetailAdapter;
    }

    /**
     * The shared education list is reordered first and the adapter is notified after, so rows
     * follow the list order.
     */
    public final void onItemMoved(int i, int i2) {
        ResumeData.educationHistory.add(i2, ResumeData.educationHistory.remove(i));
        this.host.educationAdapter.notifyItemMoved(i, i2);
    }

    public final void onClear() {
    }
}
