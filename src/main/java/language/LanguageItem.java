package language;

/** One row of the language picker: the language's display name, its flag and whether it is picked. */
public class LanguageItem {
    public String name;
    /**
     * An Android resource id, not an index.
     */
    public int flagResId;
    /**
     * Public and mutable; any holder of the item can change it.
     */
    public boolean selected;

    public LanguageItem(String name, int flagResId, boolean selected) {
        this.name = name;
        this.flagResId = flagResId;
        this.selected = selected;
    }
}
