// Stand-in for kotlinx.coroutines.CancellableContinuationImpl.
package gb;

/** A cancellable continuation that can detach from its parent job. */
public interface CancellableContinuationImpl {
    void detachChild();
}
