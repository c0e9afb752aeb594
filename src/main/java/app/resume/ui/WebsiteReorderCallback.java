package app.resume.ui;

import app.download.ResumeData;
import app.download.TouchActionListener;

public final class WebsiteReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;

    public WebsiteReorderCallback(ResumeDetailAdapter resumeDetailAdapter) {
        this.host = resumeDetailAdapter;
    }

    /**
     * The website list is reordered first and the adapter is notified after, so rows match the
     * stored order.
     */
    public final void onItemMoved(int i, int i2) {
        ResumeData.websiteLinks.add(i2, ResumeData.websiteLinks.remove(i));
        this.host.websiteAdapter.notifyItemMoved(i, i2);
    }

    public final void onClear() {
    }
}
