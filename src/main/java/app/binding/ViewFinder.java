package app.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the hand-written bindings: finds a view by id below the root's direct children.
 */
public final class ViewFinder {
    /** Returns null when root is no ViewGroup or none of its children holds the id. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Root itself is never matched. Only each child's subtree is searched, in child order, and
        // the first hit wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
