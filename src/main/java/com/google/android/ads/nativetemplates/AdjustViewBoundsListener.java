package com.google.android.ads.nativetemplates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Enable the adjustViewBounds of ImageViews that are children of this layout.
 */
public final class AdjustViewBoundsListener implements ViewGroup.OnHierarchyChangeListener {
  /**
   * Called for each child added to the media view. Only ImageViews are changed, so their bounds
   * follow the drawable's aspect ratio.
   */
  @Override
  public final void onChildViewAdded(View parent, View child) {
    // Views of any other type are left as they are.
    if (child instanceof ImageView) {
      ((ImageView) child).setAdjustViewBounds(true);
    }
  }

  /**
   * Nothing to undo when a child leaves, so this is empty.
   */
  @Override
  public final void onChildViewRemoved(View parent, View child) {}
}
