// Stand-in for kotlinx.coroutines.DispatchedCoroutine's frame type.
package gb;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** A frame where the search for an undispatched completion stops. */
public interface DispatchedCoroutine extends CoroutineStackFrame {
}
