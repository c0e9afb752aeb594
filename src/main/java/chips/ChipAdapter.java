package chips;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.function.Consumer;

/** The skill chips: all offered skills, the picked ones, and what runs after a chip is clicked. */
public final class ChipAdapter extends SearchChipSource {
    public final FragmentActivity activity;
    public final ArrayList<String> chips;
    public final Consumer<Integer> callback;

    /**
     * items, values and chips all refer to one list, so a change through any of them shows in the
     * others. selected is kept as passed.
     */
    public ChipAdapter(FragmentActivity activity, ArrayList<String> items, Consumer<Integer> callback, ArrayList<String> selected) {
        this.activity = activity;
        this.items = items;
        this.values = items;
        this.chips = items;
        this.callback = callback;
        this.selectedValues = selected;
    }

    /** Redraws the chip list after the skills changed. */
    public void refresh() {
        // Reads chipView from ChipSource; it must be set before this is called or a
        // NullPointerException is thrown.
        chipView.adapter.notifyDataSetChanged();
    }
}
