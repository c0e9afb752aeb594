package holders;

import android.widget.LinearLayout;

import com.syvetor.chipview.ChipView;

/** Views of the skills page (fragment_q4): the root and its chip view. */
public final class ChipFieldHolder {
    public final LinearLayout root;
    public final ChipView cvTag;

    /**
     * Holds the views as given; no lookup or inflation happens here.
     */
    public ChipFieldHolder(LinearLayout root, ChipView cvTag) {
        this.root = root;
        this.cvTag = cvTag;
    }
}
