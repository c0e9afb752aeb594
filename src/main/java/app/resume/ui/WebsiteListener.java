package app.resume.ui;

/**
 * Ties a WebsiteAdapter to its ResumeDetailAdapter, which delete handlers reach through host.
 */
public final class WebsiteListener implements WebsiteAdapter.WebsiteLinkListener {
    public final ResumeDetailAdapter host;

    public WebsiteListener(ResumeDetailAdapter resumeDetailAdapter) {
        this.host = resumeDetailAdapter;
    }
}
