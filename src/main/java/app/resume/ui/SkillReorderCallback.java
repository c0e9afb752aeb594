/*
 * Applies drag moves to the shared skills list and tells the skill adapter, so the rows follow the
 * data.
 */
package app.resume.ui;

import app.download.ResumeData;
import app.download.TouchActionListener;

public final class SkillReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;

    public SkillReorderCallback(ResumeDetailAdapter host) {
        this.host = host;
    }

    public final void onItemMoved(int fromPosition, int toPosition) {
        ResumeData.skills.add(toPosition, ResumeData.skills.remove(fromPosition));
        this.host.skillAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    public final void onClear() {
        // Unlike the education and website callbacks, the end of a drag here rebinds every skill
        // row.
        this.host.skillAdapter.notifyDataSetChanged();
    }
}
