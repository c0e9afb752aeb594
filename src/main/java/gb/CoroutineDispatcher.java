/*
 * Base for coroutine dispatchers, which serve as the ContinuationInterceptor of a coroutine
 * context. A subclass supplies dispatch to run blocks. interceptContinuation wraps each
 * continuation in an lb.DispatchedContinuation bound to this dispatcher.
 * releaseInterceptedContinuation waits until that wrapper's reusable slot is no longer claimed,
 * then detaches any CancellableContinuationImpl it holds. get and minusKey let the element answer
 * both to ContinuationInterceptor.Key and to the polymorphic KEY, whose KeyCast does the type
 * check.
 */
package gb;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.DebugStringsKt;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    /**
     * Polymorphic key: a lookup with KEY finds a CoroutineDispatcher stored under
     * ContinuationInterceptor.Key.
     */
    public static final Key KEY = new Key();

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // A polymorphic key matches only when getKey() is that key or its base key, and tryCast
        // returns this only if the element has the key's element type.
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey abstractCoroutineContextKey = (AbstractCoroutineContextKey) key;
            if (abstractCoroutineContextKey.isSubKey$kotlin_stdlib(getKey())) {
                E e = (E) abstractCoroutineContextKey.tryCast$kotlin_stdlib(this);
                // A cast that yields something other than an Element is treated as no match.
                if (e instanceof CoroutineContext.Element) {
                    return e;
                }
                return null;
            }
            return null;
        }
        // A plain key matches only by identity; for example, a lookup with Job.Key returns null
        // here.
        if (ContinuationInterceptor.Key == key) {
            return (E) this;
        }
        return null;
    }

    public CoroutineDispatcher() {
        // Every dispatcher is stored under this one key, so a context holds at most one of them.
        super(ContinuationInterceptor.Key);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    /**
     * True for every instance except Unconfined.
     */
    public boolean isDispatchNeeded() {
        // Unconfined is the only case checked; any subclass that does not override this gets true.
        return !(this instanceof Unconfined);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey abstractCoroutineContextKey = (AbstractCoroutineContextKey) key;
            // With a matching polymorphic key, this element is removed and the context becomes
            // empty. A key that does not match, or a tryCast that returns null, leaves it in
            // place.
            return (!abstractCoroutineContextKey.isSubKey$kotlin_stdlib(getKey()) || abstractCoroutineContextKey.tryCast$kotlin_stdlib(this) == null) ? this : EmptyCoroutineContext.INSTANCE;
        } else if (ContinuationInterceptor.Key == key) {
            return EmptyCoroutineContext.INSTANCE;
        } else {
            return this;
        }
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation<?> continuation) {
        // The cast throws ClassCastException for anything not a DispatchedContinuation, the type
        // interceptContinuation builds.
        lb.DispatchedContinuation dispatched = (lb.DispatchedContinuation) continuation;
        AtomicReferenceFieldUpdater updater;
        // Spins while the continuation is still claimed
        do {
            // The field is read again on each pass, so the loop ends as soon as the claim is
            // released.
            updater = lb.DispatchedContinuation.REUSABLE_CONTINUATION;
        } while (updater.get(dispatched) == lb.DispatchedContinuation.REUSABLE_CLAIMED);
        // Read again after the spin. Only a CancellableContinuationImpl is detached; any other value is
        // ignored.
        Object state = updater.get(dispatched);
        CancellableContinuationImpl cancellable;
        if (state instanceof CancellableContinuationImpl) {
            cancellable = (CancellableContinuationImpl) state;
        } else {
            cancellable = null;
        }
        if (cancellable != null) {
            cancellable.detachChild();
        }
    }

    /**
     * Each continuation is wrapped in an lb.DispatchedContinuation bound to this interceptor.
     */
    @Override
    public final lb.DispatchedContinuation interceptContinuation(Continuation continuation) {
        return new lb.DispatchedContinuation<>(this, continuation);
    }

    @Override
    public String toString() {
        // For example, a subclass named Foo prints as Foo@ followed by its hex address.
        return getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }

    public static final class Key extends AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher> {
        public Key() {
            // The base key is ContinuationInterceptor.Key, and KeyCast narrows found elements to
            // CoroutineDispatcher.
            super(ContinuationInterceptor.Key, KeyCast.INSTANCE);
        }

        public static final class KeyCast extends Lambda<CoroutineDispatcher> implements Function1<CoroutineContext.Element, CoroutineDispatcher> {
            public static final KeyCast INSTANCE = new KeyCast();

            public KeyCast() {
                super(1);
            }

            @Override
            public final CoroutineDispatcher invoke(CoroutineContext.Element element) {
                // An element of another type under the same base key gives null, so a lookup with
                // KEY never returns a non-dispatcher.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            }
        }
    }
}
