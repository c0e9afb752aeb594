/*
 * Drag-reorder callback for extra-curricular entries that moves an item within the shared
 * ResumeData list, then notifies the host's extra-curricular adapter so its rows follow.
 */
package app.resume.ui;

import java.util.ArrayList;

import app.download.ResumeData;
import app.download.TouchActionListener;
import resume.overleaf.models3.ExtraCurriculeModel;

public final class ExtraCurriculumReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;

    public ExtraCurriculumReorderCallback(ResumeDetailAdapter host) {
        this.host = host;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        ArrayList<ExtraCurriculeModel> list = ResumeData.extraCurriculars;
        // Remove then insert, so moving 2 to 0 in [A,B,C] gives [C,A,B].
        list.add(toPosition, list.remove(fromPosition));
        this.host.extraCurriculumAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onClear() {
    }
}
