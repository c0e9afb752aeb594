/*
 * Hooks told when a support action mode starts or ends, and asked to create one.
 */
package i;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback {
   void onSupportActionModeFinished(ActionMode mode);

   void onSupportActionModeStarted(ActionMode mode);

   ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
