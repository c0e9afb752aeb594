/*
 * Lets RecyclerView rows be dragged up and down to reorder them. Each move step is passed to the
 * TouchActionListener as adapter positions. When the drag ends, the row's elevation and offsets
 * are restored, the listener is told, and the whole adapter is bound again.
 */
package app.download;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import resume.overleaf.R;

public final class ReorderHelperCallback extends ItemTouchHelper.Callback {

    public final TouchActionListener callback;

    public ReorderHelperCallback(final TouchActionListener callback) {
        this.callback = callback;
    }

    /** Rows are dragged up and down; there is no swipe. */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move took effect. A long drag therefore arrives
        // as several calls, each from the dragged row's current position to the row it just
        // passed.
        callback.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * super is not called, so the elevation and translation reset done by the default
     * implementation is repeated here by hand.
     */
    @Override
    public final void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        final View view = viewHolder.itemView;
        // Revert the elevation.
        final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            final float elevation = (float) tag;
            ViewCompat.setElevation(view, elevation);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0F);
        view.setTranslationY(0F);
        callback.onClear();
        // The rows are bound again, so their click listeners take the positions after the drag.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

}
