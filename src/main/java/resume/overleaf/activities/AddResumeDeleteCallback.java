package resume.overleaf.activities;

import app.download.ResumeUtils;
import app.resume.ui.ResumeDetailAdapter;

/** The editor as the section list's host: after an item or a section is deleted it shows the new completion. */
public final class AddResumeDeleteCallback implements ResumeDetailAdapter.Host {
    public final AddResumeActivity activity;

    public AddResumeDeleteCallback(AddResumeActivity activity) {
        this.activity = activity;
    }

    public void onItemDeleted() {
        // The completion is recomputed from ResumeData after the delete.
        activity.setCompletion(ResumeUtils.computeCompletion());
    }
}
