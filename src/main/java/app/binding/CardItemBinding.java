/*
 * Holds the root LinearLayout of a card item together with its MaterialCardView and
 * AppCompatImageView, all passed in from outside, so callers reach them without looking up IDs.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {
   public final LinearLayout rootView;

   public final MaterialCardView cardView;

   public final AppCompatImageView imageView;

   public CardItemBinding(LinearLayout rootView, MaterialCardView cardView,
         AppCompatImageView imageView) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.imageView = imageView;
   }
}
