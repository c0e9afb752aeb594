// Stand-in for androidx.activity.result.ActivityResultLauncher as shrunk (a = launch).
package f;

/** Launches a registered activity-result request with an input. */
public abstract class b_2<I> {
    public abstract void a(I input);
}
