package app.resume.ui;

/**
 * Holds the adapter, the holder and the drag helper for a suggestion click. It only stores them
 * and adds no handling of its own.
 */
public final class SkillSuggestionHost implements SkillSuggestionAdapter.SkillSelectionHost {
    public final ResumeDetailAdapter.DetailViewHolder holder;

    public final ResumeDetailAdapter adapter;

    public final androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;

    /**
     * The arguments run holder, drag helper, then adapter, which is not the order the fields are
     * declared in.
     */
    public SkillSuggestionHost(ResumeDetailAdapter.DetailViewHolder holder, androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper, ResumeDetailAdapter adapter) {
        this.holder = holder;
        this.itemTouchHelper = itemTouchHelper;
        this.adapter = adapter;
    }
}
