/*
 * Mirrors drag reordering of website links into ResumeData.websiteLinks and tells the website
 * adapter, keeping the list and the rows aligned.
 */
package app.resume.ui;

import app.download.ResumeData;
import app.download.TouchActionListener;

public final class WebsiteReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;

    public WebsiteReorderCallback(ResumeDetailAdapter host) {
        this.host = host;
    }

    public final void onItemMoved(int fromPosition, int toPosition) {
        ResumeData.websiteLinks.add(toPosition, ResumeData.websiteLinks.remove(fromPosition));
        this.host.websiteAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Nothing is refreshed when the drag ends, since each move was already announced.
     */
    public final void onClear() {
    }
}
