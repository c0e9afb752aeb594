/*
 * Gives executor-based coroutine dispatchers a context key built on the general dispatcher key, so
 * they sit in the same context slot as any other dispatcher. A lookup by this key returns that
 * element cast to this type.
 */
package gb;

import java.io.Closeable;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class ExecutorCoroutineDispatcher extends CoroutineDispatcher implements Closeable {
    static {
        new ExecutorCoroutineDispatcher.Key();
    }

    /**
     * Key whose base is CoroutineDispatcher.KEY, so a lookup by it returns only
     * ExecutorCoroutineDispatcher elements.
     */
    public static final class Key extends AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorCoroutineDispatcher> {
        public Key() {
            // KeyCast decides which elements under the base key count as a match for this key.
            super(CoroutineDispatcher.KEY, KeyCast.INSTANCE);
        }

        public static final class KeyCast extends Lambda<ExecutorCoroutineDispatcher> implements Function1<CoroutineContext.Element, ExecutorCoroutineDispatcher> {
            public static final KeyCast INSTANCE = new KeyCast();

            public KeyCast() {
                super(1);
            }

            @Override
            public final ExecutorCoroutineDispatcher invoke(CoroutineContext.Element element) {
                // Any other kind of dispatcher yields null, so a lookup by this key finds nothing.
                if (element instanceof ExecutorCoroutineDispatcher) {
                    return (ExecutorCoroutineDispatcher) element;
                }
                return null;
            }
        }
    }
}
