// Stand-in for kotlinx.coroutines.UndispatchedCoroutine (shrunk: w0 = saveThreadContext).
package gb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** A coroutine frame that keeps a thread context value to restore later. */
public abstract class d2_2<T> implements CoroutineStackFrame {
    public abstract void w0(CoroutineContext context, Object value);
}
