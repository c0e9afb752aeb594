package app.resume.ui;

/**
 * Ties a WebsiteLinkAdapter to its ResumeDetailAdapter, which delete handlers reach through host.
 */
public final class WebsiteListener implements WebsiteLinkAdapter.WebsiteLinkListener {
    public final ResumeDetailAdapter host;

    public WebsiteListener(ResumeDetailAdapter resumeDetailAdapter) {
        this.host = resumeDetailAdapter;
    }
}
