package app.download;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import resume.overleaf.R;

import viewcompat.ViewAnimation;
import viewcompat.ViewSupport;

public final class ReorderHelperCallback extends androidx.recyclerview.widget.n_2.d_2 {

    public final TouchActionListener callback;

    public ReorderHelperCallback(final TouchActionListener callback) {
        this.callback = callback;
    }

    @Override
    public final void a(final RecyclerView.ViewHolder viewHolder) {
        final View view = viewHolder.itemView;
        // Revert the elevation.
        final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // The elevation is restored only when a Float was stored; otherwise it is left as is.
        if (tag instanceof Float) {
            final float elevation = (float) tag;
            WeakHashMap<View, ViewAnimation> animators = ViewSupport.animatorMap;
            ViewSupport.ElevationHelper.setElevation(view, elevation);
        }
        // Clearing the tag keeps a stale elevation from being applied again on a later clear.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        // Reset the drag offset so a recycled view doesn't keep it.
        view.setTranslationX(0F);
        view.setTranslationY(0F);
        // The listener is told only after the view is fully reset.
        callback.onClear();
    }

}
