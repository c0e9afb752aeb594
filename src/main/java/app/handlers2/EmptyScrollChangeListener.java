package app.handlers2;

import android.view.View;

/** Scroll listener that does nothing. */
public final class EmptyScrollChangeListener implements View.OnScrollChangeListener {
    /**
     * Setting this replaces any scroll listener the view already had.
     */
    @Override public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
        // intentionally empty
    }
}
