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

/**
 * Base for interceptors stored under ContinuationInterceptor.Key. get and minusKey also answer
 * polymorphic keys whose base covers that key.
 */
public abstract class z extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    public static final a_2 b = new a_2();

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // A polymorphic key matches only when it covers this element's key and its cast accepts
        // this. Otherwise the result is null.
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey abstractCoroutineContextKey = (AbstractCoroutineContextKey) key;
            if (abstractCoroutineContextKey.isSubKey$kotlin_stdlib(getKey())) {
                E e = (E) abstractCoroutineContextKey.tryCast$kotlin_stdlib(this);
                if (e instanceof CoroutineContext.Element) {
                    return e;
                }
                return null;
            }
            return null;
        }
        // A plain key matches only ContinuationInterceptor.Key itself.
        if (ContinuationInterceptor.Key == key) {
            return (E) this;
        }
        return null;
    }

    public z() {
        super(ContinuationInterceptor.Key);
    }

    public abstract void q0(CoroutineContext context, Runnable block);

    /**
     * True for every instance except c2.
     */
    public boolean r0() {
        return !(this instanceof c2);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey abstractCoroutineContextKey = (AbstractCoroutineContextKey) key;
            // Removal by a polymorphic key empties the context only when the key both covers and
            // casts this element. Otherwise this is returned unchanged.
            return (!abstractCoroutineContextKey.isSubKey$kotlin_stdlib(getKey()) || abstractCoroutineContextKey.tryCast$kotlin_stdlib(this) == null) ? this : EmptyCoroutineContext.INSTANCE;
        } else if (ContinuationInterceptor.Key == key) {
            return EmptyCoroutineContext.INSTANCE;
        } else {
            return this;
        }
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation<?> continuation) {
        // The cast throws ClassCastException for anything that is not an lb.g_2, the type
        // interceptContinuation builds.
        lb.g_2 dispatched = (lb.g_2) continuation;
        AtomicReferenceFieldUpdater updater;
        // Spins while the continuation is still claimed
        do {
            updater = lb.g_2.l;
        } while (updater.get(dispatched) == b2.a_2.z_2);
        // State is read again after the spin. Only a j_2 gets o() called; any other value is
        // ignored.
        Object state = updater.get(dispatched);
        j_2 cancellable;
        if (state instanceof j_2) {
            cancellable = (j_2) state;
        } else {
            cancellable = null;
        }
        if (cancellable != null) {
            cancellable.o();
        }
    }

    /**
     * Each continuation is wrapped in an lb.g_2 bound to this interceptor.
     */
    @Override
    public final lb.g_2 interceptContinuation(Continuation continuation) {
        return new lb.g_2<>(this, continuation);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + f0.e(this);
    }

    public static final class a_2 extends AbstractCoroutineContextKey<ContinuationInterceptor, z> {
        public a_2() {
            super(ContinuationInterceptor.Key, a.a);
        }

        public static final class a extends Lambda<z> implements Function1<CoroutineContext.Element, z> {
            public static final a a = new a();

            public a() {
                super(1);
            }

            @Override
            public final z invoke(CoroutineContext.Element element) {
                if (element instanceof z) {
                    return (z) element;
                }
                return null;
            }
        }
    }
}
