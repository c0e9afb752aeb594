package i;

/**
 * Notified when a support action mode starts or finishes. It is asked for a mode before the window
 * starts one.
 */
public interface ActionModeCallback {
   void onSupportActionModeFinished(n.ActionMode mode);

   void onSupportActionModeStarted(n.ActionMode mode);

   n.ActionMode onWindowStartingSupportActionMode(n.ActionMode.Callback callback);
}
