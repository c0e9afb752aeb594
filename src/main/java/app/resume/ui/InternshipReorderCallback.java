/*
 * Drag-reorder callback for internships that moves an item within the shared ResumeData list, then
 * notifies the host's internship adapter so the rows follow.
 */
package app.resume.ui;

import java.util.ArrayList;

import app.download.ResumeData;
import app.download.TouchActionListener;
import resume.overleaf.models3.IntershipModel;

public final class InternshipReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;

    public InternshipReorderCallback(ResumeDetailAdapter host) {
        this.host = host;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        ArrayList<IntershipModel> list = ResumeData.internships;
        // Remove then insert shifts the entries in between: 1 to 2 in [A,B,C] gives [A,C,B].
        list.add(toPosition, list.remove(fromPosition));
        this.host.internshipAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onClear() {
    }
}
