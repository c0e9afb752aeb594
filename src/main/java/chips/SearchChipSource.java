package chips;

import java.util.List;

/** A chip source whose items can be picked: titles by index and the picked ones. */
public class SearchChipSource extends ChipSource {
    /**
     * ChipClickListener looks up a clicked chip's value here by index.
     */
    public List<String> values;
    public List<String> selectedValues;
}
