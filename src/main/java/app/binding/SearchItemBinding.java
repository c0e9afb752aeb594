/*
 * Holds a search item's root LinearLayout, its image, inner content layout and text view, all
 * passed in from outside. It keeps them as final fields and does no lookup.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class SearchItemBinding {
   public final LinearLayout rootView;

   public final AppCompatImageView imageView;

   public final LinearLayout contentLayout;

   public final AppCompatTextView textView;

   public SearchItemBinding(LinearLayout rootView, AppCompatImageView imageView,
         LinearLayout contentLayout, AppCompatTextView textView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.contentLayout = contentLayout;
      this.textView = textView;
   }
}
