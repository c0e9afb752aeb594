// Stand-in for kotlinx.coroutines.DisposableHandle.
package gb;

/** A handle to scheduled work. */
public interface r0_2 {
}
