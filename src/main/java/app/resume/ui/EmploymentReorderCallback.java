/*
 * Drag-reorder callback that moves one entry within the shared ResumeData.employmentHistory list
 * and tells the employment adapter about the move.
 */
package app.resume.ui;

import java.util.ArrayList;

import app.download.ResumeData;
import app.download.TouchActionListener;
import resume.overleaf.models3.EmploymentHistoryModel;

public final class EmploymentReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter adapter;

    public EmploymentReorderCallback(ResumeDetailAdapter adapter) { this.adapter = adapter; }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        ArrayList<EmploymentHistoryModel> list = ResumeData.employmentHistory;
        // Removing and then inserting at toPosition moves one item; for example, moving from 0 to
        // 2 turns [A, B, C] into [B, C, A].
        EmploymentHistoryModel item = list.remove(fromPosition);
        list.add(toPosition, item);
        adapter.employmentAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onClear() {
    }
}
