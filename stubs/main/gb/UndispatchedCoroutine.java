// Stand-in for kotlinx.coroutines.UndispatchedCoroutine.
package gb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** A coroutine frame that keeps a thread context value to restore later. */
public abstract class UndispatchedCoroutine<T> implements CoroutineStackFrame {
    public abstract void saveThreadContext(CoroutineContext context, Object value);
}
