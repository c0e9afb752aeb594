/*
 * Drag-reorder callback for references that moves an item within the shared ResumeData list, then
 * notifies the host's reference adapter so the rows follow.
 */
package app.resume.ui;

import java.util.ArrayList;

import app.download.ResumeData;
import app.download.TouchActionListener;
import resume.overleaf.models3.Reference;

public final class ReferenceReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;

    public ReferenceReorderCallback(ResumeDetailAdapter host) {
        this.host = host;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        ArrayList<Reference> list = ResumeData.references;
        // Remove then insert, so moving 1 to 0 in [A,B,C] gives [B,A,C].
        list.add(toPosition, list.remove(fromPosition));
        this.host.referenceAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onClear() {
    }
}
