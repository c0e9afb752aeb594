/*
 * Links an EmploymentAdapter to a ResumeDetailAdapter; the employment delete path reads
 * adapter.host through this object.
 */
package app.resume.ui;

public final class EmploymentListener implements EmploymentAdapter.EmploymentItemListener {
    public final ResumeDetailAdapter adapter;

    public EmploymentListener(ResumeDetailAdapter resumeDetailAdapter) {
        this.adapter = resumeDetailAdapter;
    }
}
