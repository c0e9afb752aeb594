/*
 * Groups the two views of one sub-phrase row, so an adapter can set the row's text without looking
 * the view up again on each bind.
 */
package app.phrases;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/** The views of item_sub_pre_written: one sub-phrase's text. */
public final class SubPhraseItemBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView subTitleView;

    public SubPhraseItemBinding(LinearLayout rootView, AppCompatTextView subTitleView) {
        this.rootView = rootView;
        this.subTitleView = subTitleView;
    }
}
