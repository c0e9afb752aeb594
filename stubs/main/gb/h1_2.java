// Stand-in for kotlinx.coroutines.Job (shrunk: e = cancel, b_2.a = Job.Key).
package gb;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/** The job of a coroutine. */
public interface h1_2 extends CoroutineContext.Element {
    void e(CancellationException cause);

    final class b_2 {
        public static final CoroutineContext.Key<h1_2> a = new CoroutineContext.Key<h1_2>() {
        };
    }
}
