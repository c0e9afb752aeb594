/*
 * Forwards resume-list item actions from ResumeListAdapter to MainActivity. A selected position
 * opens the share dialog, a data change rebuilds the list, and a duplicate request copies the
 * resume at that position.
 */
package app.handlers2;

import resume.overleaf.activities.MainActivity;
import app.resume.ui.ResumeListAdapter;

public final class MainActivityCallback implements ResumeListAdapter.ItemActionListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int i) {
        MainActivity.showShareDialog(activity, i);
    }

    @Override
    public final void onDataChanged() {
        MainActivity.initResumeList(activity);
    }

    @Override
    public final void onDuplicate(int i) {
        activity.duplicateResume(i);
    }
}
