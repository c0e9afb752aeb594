/*
 * Marks the link option as chosen in a share dialog. It hides one image, shows the other and
 * writes "shareTypeLink" into the array that ShareOptionClickListener reads on confirm.
 */
package app.handlers2;

import android.view.View;
import android.widget.ImageView;

/**
 * Swaps visibility between two ImageViews and selects the link share type.
 */
public final class ViewSwapClickListener implements View.OnClickListener {

    public final ImageView hiddenView;
    public final ImageView shownView;
    public final String[] shareTypes;

    public ViewSwapClickListener(ImageView hiddenView, ImageView shownView, String[] shareTypes) {
        this.hiddenView = hiddenView;
        this.shownView = shownView;
        this.shareTypes = shareTypes;
    }

    @Override
    public void onClick(View v) {
        hiddenView.setVisibility(View.GONE);
        shownView.setVisibility(View.VISIBLE);
        // The array needs at least one slot, and this string must match the one
        // ShareOptionClickListener compares against.
        shareTypes[0] = "shareTypeLink";
    }
}
