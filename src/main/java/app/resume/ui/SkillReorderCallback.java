package app.resume.ui;

import app.download.ResumeData;
import app.download.TouchActionListener;

public final class SkillReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;

    public SkillReorderCallback(ResumeDetailAdapter resumeDetailAdapter) {
        this.host = resumeDetailAdapter;
    }

    /**
     * The shared skills list is reordered first and the adapter is notified after, so rows match
     * the list.
     */
    public final void onItemMoved(int i, int i2) {
        ResumeData.skills.add(i2, ResumeData.skills.remove(i));
        this.host.skillAdapter.notifyItemMoved(i, i2);
    }

    /**
     * When a drag ends, all skill rows are rebound.
     */
    public final void onClear() {
        this.host.skillAdapter.notifyDataSetChanged();
    }
}
