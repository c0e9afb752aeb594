/*
 * Toggles one skill's picked state on a chip click. The tick icon follows the new state, and only
 * a ChipAdapter source gets its callback with the chip index.
 */
package chips;

import android.view.View;
import android.widget.ImageView;

/** Click on a chip: picks or unpicks its skill, shows the tick, then tells the adapter's callback. */
public final class ChipClickListener implements View.OnClickListener {
    public final SearchChipSource source;
    public final ImageView imgSelected;
    public final int index;

    public ChipClickListener(SearchChipSource source, ImageView imgSelected, int index) {
        this.source = source;
        this.imgSelected = imgSelected;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        String value = source.values.get(index);
        // remove returns false when the value was not picked, so it is added instead; for example,
        // an unpicked skill is added and its tick shows.
        if (!source.selectedValues.remove(value)) {
            source.selectedValues.add(value);
        }
        imgSelected.setVisibility(source.selectedValues.contains(value) ? View.VISIBLE : View.GONE);
        if (source instanceof ChipAdapter) {
            ((ChipAdapter) source).callback.accept(index);
        }
    }
}
