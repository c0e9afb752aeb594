// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (shrunk: o = detachChild).
package gb;

/** A cancellable continuation that can detach from its parent job. */
public interface j_2 {
    void o();
}
