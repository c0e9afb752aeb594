/*
 * Abstract action bar contract. Subclasses must supply display options, a themed context, menu
 * invalidation and home-button settings, while optional features default to doing nothing and
 * returning false or null. It also holds a tab type, a menu-visibility listener and layout params
 * that carry a gravity for child views.
 */
package i;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;
import androidx.appcompat.view.ActionMode;

public abstract class ActionBar {
   public boolean collapseActionView() {
      return false;
   }

   public void dismissPopupMenus() {
   }

   public abstract int getDisplayOptions();

   public abstract Context getThemedContext();

   public boolean hasEmbeddedTabs() {
      return false;
   }

   public boolean hasIcon() {
      return false;
   }

   public abstract void invalidateOptionsMenu();

   public abstract boolean isNavigationActive();

   public abstract void onConfigurationChanged();

   public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

   public boolean onMenuKeyEvent(KeyEvent event) {
      return false;
   }

   public abstract void setHomeAsUpEnabled(boolean showHomeAsUp);

   public abstract void setHomeButtonEnabled(boolean enable);

   public abstract void setShowHideAnimationEnabled(boolean enabled);

   public abstract void setWindowTitle(CharSequence title);

   public ActionMode startActionMode(ActionMode.Callback callback) {
      return null;
   }

   @Deprecated
   public abstract static class Tab {
      public abstract CharSequence getContentDescription();

      public abstract View getCustomView();

      public abstract Drawable getIcon();

      public abstract CharSequence getText();

      public abstract void select();
   }

   public interface OnMenuVisibilityListener {
      void onMenuVisibilityChanged();
   }

   public static class LayoutParams extends ViewGroup.MarginLayoutParams {
      public int gravity = 0;

      public LayoutParams(int gravity) {
         // Delegates with fixed width and height values and keeps only the given gravity.
         this(-2, -1, gravity);
      }

      public LayoutParams(int width, int height) {
         super(width, height);
         // Without a gravity argument, a fixed default gravity is used instead of 0.
         this.gravity = 8388627;
      }

      public LayoutParams(int width, int height, int gravity) {
         super(width, height);
         this.gravity = gravity;
      }

      public LayoutParams(Context c, AttributeSet attrs) {
         super(c, attrs);
         TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
         // Reads the first attribute of the ActionBarLayout styleable, 0 when unset, then recycles
         // the TypedArray so it can be reused.
         this.gravity = a.getInt(0, 0);
         a.recycle();
      }

      public LayoutParams(LayoutParams source) {
         super(source);
         // Copying from another LayoutParams of this type keeps its gravity.
         this.gravity = source.gravity;
      }

      public LayoutParams(ViewGroup.LayoutParams source) {
         // A generic source has no gravity, so the field keeps its initial 0.
         super(source);
      }
   }
}
