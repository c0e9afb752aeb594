package app.resume.ui;

import android.view.View;

import resume.overleaf.models3.ResumeDetail;

/**
 * Listener to handle moving a resume detail up in the list.
 */
public final class MoveUpClickListener implements View.OnClickListener {
    public final ResumeDetailAdapter adapter;
    public final int position;

    public MoveUpClickListener(ResumeDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Side effect: adapter.movedPosition is left at this row's index.
        adapter.movedPosition = position;
        ResumeDetail item = adapter.details.get(adapter.movedPosition);
        adapter.details.remove(adapter.movedPosition);
        // position must be at least 1. For example, item 3 moves to index 2 and the former index-2
        // item shifts to 3.
        adapter.details.add(adapter.movedPosition - 1, item);
        adapter.notifyDataSetChanged();
    }
}
