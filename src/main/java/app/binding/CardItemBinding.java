package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * Plain holder of the given views. It does no lookup and keeps nulls as passed.
 */
public final class CardItemBinding {
   public final LinearLayout rootView;

   public final MaterialCardView cardPicture;

   public final AppCompatImageView editButton;

   public CardItemBinding(LinearLayout rootView, MaterialCardView cardPicture,
         AppCompatImageView editButton) {
      this.rootView = rootView;
      this.cardPicture = cardPicture;
      this.editButton = editButton;
   }
}
