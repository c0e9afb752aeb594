/*
 * Listener that sets a view's transition alpha back to fully opaque when a transition ends, then
 * removes itself from that transition.
 */
package androidx.transition;

import android.view.View;


public final class ViewAlphaResetListener extends TransitionListenerAdapter {
    public final View view;

    public ViewAlphaResetListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        ViewUtils.setTransitionAlpha(view, 1f);
        transition.removeListener(this);
    }
}
