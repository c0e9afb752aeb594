/*
 * Implements EducationAdapter.EducationItemListener and only keeps a reference to the
 * ResumeDetailAdapter it was given.
 */
package app.resume.ui;

public final class EducationListener implements EducationAdapter.EducationItemListener {
    public final ResumeDetailAdapter adapter;
    public EducationListener(ResumeDetailAdapter adapter) { this.adapter = adapter; }
}
