// Stand-in for androidx.activity.result.ActivityResultLauncher.
package f;

/** Launches a registered activity-result request with an input. */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
