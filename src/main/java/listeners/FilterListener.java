package listeners;

import com.syvetor.chipview.ChipAdapter;

/** The chip list's selection listener; it holds the mode the chip view gives it. */
public final class FilterListener implements ChipAdapter.SelectionListener {
    /**
     * Set once in the constructor and never changed.
     */
    public final int mode;

    /**
     * mode is stored as given; no range is checked.
     */
    public FilterListener(int mode) {
        this.mode = mode;
    }
}
