package app.resume.ui;

import java.util.ArrayList;

import app.download.ResumeData;
import app.download.TouchActionListener;
import resume.overleaf.models3.CourseModel;

public final class CourseReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter adapter;

    public CourseReorderCallback(ResumeDetailAdapter resumeDetailAdapter) {
        this.adapter = resumeDetailAdapter;
    }

    /**
     * Removing and then inserting leaves the item at toPosition in the final list, so [A,B,C]
     * moving 0 to 2 gives [B,C,A]. ResumeData.courses must be an ArrayList for the cast.
     */
    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        ((ArrayList) ResumeData.courses).add(toPosition, (CourseModel) ((ArrayList) ResumeData.courses).remove(fromPosition));
        this.adapter.courseAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onClear() {}
}
