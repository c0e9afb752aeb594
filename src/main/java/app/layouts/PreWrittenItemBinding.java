package app.layouts;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The views of item_pre_written: one phrase group and its sub-phrase list. */
public final class PreWrittenItemBinding {
    public final LinearLayout rootView;
    public final LinearLayout llGetContent;
    public final RecyclerView rvSubTitle;

    /**
     * Only stores the views; nothing is inflated or looked up, so callers must pass the matching
     * views.
     */
    public PreWrittenItemBinding(LinearLayout rootView, LinearLayout llGetContent, RecyclerView rvSubTitle) {
        this.rootView = rootView;
        this.llGetContent = llGetContent;
        this.rvSubTitle = rvSubTitle;
    }
}
