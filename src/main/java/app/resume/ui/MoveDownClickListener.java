package app.resume.ui;

import android.view.View;

import resume.overleaf.models3.ResumeDetail;

/**
 * Listener to handle moving a resume detail down in the list.
 */
public final class MoveDownClickListener implements View.OnClickListener {
    public final ResumeDetailAdapter adapter;
    public final int position;

    public MoveDownClickListener(ResumeDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Side effect: adapter.movedPosition is left at this row's index.
        adapter.movedPosition = position;
        ResumeDetail item = adapter.details.get(adapter.movedPosition);
        adapter.details.remove(adapter.movedPosition);
        // position must be at most size minus 2. For example, with five items, index 2 moves to 3.
        adapter.details.add(adapter.movedPosition + 1, item);
        adapter.notifyDataSetChanged();
    }
}
