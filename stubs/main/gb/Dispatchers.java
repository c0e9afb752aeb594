// Stand-in for kotlinx.coroutines.Dispatchers.
package gb;

/** The shared dispatchers. */
public final class Dispatchers {
    public static final mb.DefaultScheduler Default = new mb.DefaultScheduler("DefaultDispatcher");
    /**
     * IO owns a pool here; kotlinx shares Default's threads.
     */
    public static final CoroutineDispatcher IO = new mb.DefaultScheduler("DefaultDispatcher-IO");
}
