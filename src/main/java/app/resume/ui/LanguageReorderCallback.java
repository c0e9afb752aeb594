/*
 * Drag-reorder callback for languages that moves an item within the shared ResumeData list, then
 * notifies the host's language adapter so the rows follow.
 */
package app.resume.ui;

import java.util.ArrayList;

import app.download.ResumeData;
import app.download.TouchActionListener;
import resume.overleaf.models3.LanguageModel;

public final class LanguageReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;

    public LanguageReorderCallback(ResumeDetailAdapter host) {
        this.host = host;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        ArrayList<LanguageModel> list = ResumeData.languages;
        // Remove then insert, so moving 0 to 1 in [A,B,C] gives [B,A,C].
        list.add(toPosition, list.remove(fromPosition));
        this.host.languageAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onClear() {
    }
}
