// Stand-in for kotlinx.coroutines.Dispatchers (a = Default, b = IO).
package gb;

/** The shared dispatchers. */
public final class p0_2 {
    public static final mb.c a = new mb.c("DefaultDispatcher");
    public static final z b = new mb.c("DefaultDispatcher-IO");
}
