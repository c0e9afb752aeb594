/*
 * Inflates the history item layout and gathers its four required child views into one holder.
 * HistoryItemBinding is built only by inflate, which checks each required child in turn before
 * handing all of them to the constructor. If any child is missing, it throws instead of returning
 * a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import resume.overleaf.R;

public final class HistoryItemBinding {
   public final LinearLayout rootView;

   public final ImageView deleteButton;

   public final ImageView editButton;

   public final TextView jobTitleView;

   public final TextView dateRangeView;

   public HistoryItemBinding(LinearLayout rootView, ImageView deleteButton,
         ImageView editButton, TextView jobTitleView, TextView dateRangeView) {
      this.rootView = rootView;
      this.deleteButton = deleteButton;
      this.editButton = editButton;
      this.jobTitleView = jobTitleView;
      this.dateRangeView = dateRangeView;
   }

   /**
    * The layout is inflated with attachToRoot false, so the caller must add rootView to its
    * parent. The root is cast to LinearLayout, so the layout's top element must be one.
    */
   public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View root = inflater.inflate(R.layout.history_layout, parent, false);
      // The variable id always holds the ID being looked up, so after the first failed lookup it
      // names the missing view: if tvJobTitle returns null, id is still R.id.tvJobTitle.
      int id = R.id.imgDeleteItem;
      ImageView deleteButton = (ImageView) ViewFinder.findChildViewById(R.id.imgDeleteItem, root);
      if (deleteButton != null) {
         id = R.id.imgEditItem;
         ImageView editButton = (ImageView) ViewFinder.findChildViewById(R.id.imgEditItem, root);
         if (editButton != null) {
            id = R.id.tvJobTitle;
            TextView title = (TextView) ViewFinder.findChildViewById(R.id.tvJobTitle, root);
            if (title != null) {
               id = R.id.tvStartEndDate;
               TextView rangeDate = (TextView) ViewFinder.findChildViewById(R.id.tvStartEndDate, root);
               if (rangeDate != null) {
                  return new HistoryItemBinding((LinearLayout) root, deleteButton, editButton, title, rangeDate);
               }
            }
         }
      }

      // getResourceName gives the full resource name of that ID, which is added to the exception
      // message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
