package chips;

import com.syvetor.chipview.ChipView;

import java.util.ArrayList;

/** The items a ChipView lists, and the view that shows them. */
public class ChipSource {
    /**
     * Public and unset here; ChipAdapter.refresh reads it.
     */
    public ChipView chipView;
    public ArrayList<String> items;
}
