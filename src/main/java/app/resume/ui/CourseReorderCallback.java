package app.resume.ui;

import app.download.ResumeData;
import app.download.TouchActionListener;

public final class CourseReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter adapter;

    public CourseReorderCallback(ResumeDetailAdapter resumeDetailAdapter) {
        this.adapter = resumeDetailAdapter;
    }

    /**
     * Removing and then inserting leaves the item at toPosition in the final list, so [A,B,C]
     * moving 0 to 2 gives [B,C,A].
     */
    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        ResumeData.courses.add(toPosition, ResumeData.courses.remove(fromPosition));
        this.adapter.courseAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onClear() {}
}
