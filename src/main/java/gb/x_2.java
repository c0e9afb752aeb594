package gb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class x_2 {
    /**
     * Combines context with addedContext. When neither side holds a w_2 element this is a plain
     * plus, where addedContext wins on any shared key.
     */
    public static final CoroutineContext a(CoroutineContext context, CoroutineContext addedContext, final boolean copyForChild) {
        Boolean initial = Boolean.FALSE;
        y hasCopyable = y.a;
        // Both folds start from false and turn true only on a w_2 element, so an empty context
        // yields false.
        boolean contextHasCopyable = ((Boolean) context.fold(initial, hasCopyable)).booleanValue();
        boolean addedHasCopyable = ((Boolean) addedContext.fold(initial, hasCopyable)).booleanValue();
        if (contextHasCopyable || addedHasCopyable) {
            // Holds the part of addedContext not yet merged. Keys matched during the fold are
            // removed here, so the final plus does not add them twice.
            final Ref.ObjectRef<CoroutineContext> leftover = new Ref.ObjectRef<>();
            leftover.element = addedContext;
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            // Copies each copyable element, or merges it with the same key from the added context
            final class b extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
                b() {
                    super(2);
                }

                @Override
                public final CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
                    CoroutineContext newElement = element;
                    if (newElement instanceof w_2) {
                        // A w_2 whose key is absent from the leftover is kept, and goes through
                        // Q() only when copyForChild is set.
                        if (leftover.element.get(element.getKey()) == null) {
                            w_2 copyable = (w_2) newElement;
                            newElement = copyable;
                            if (copyForChild) {
                                newElement = copyable.Q();
                            }
                        } else {
                            // The key leaves the leftover so the final plus cannot put the added
                            // element back over the h0() result.
                            leftover.element = leftover.element.minusKey(element.getKey());
                            newElement = ((w_2) newElement).h0();
                        }
                    }
                    return result.plus(newElement);
                }
            }
            CoroutineContext folded = context.fold(empty, new b());
            // Each w_2 still in the leftover goes through Q(). This is skipped when addedContext
            // held none, since the fold would change nothing.
            if (addedHasCopyable) {
                leftover.element = leftover.element.fold(empty, a.a);
            }
            // The leftover goes last, so its elements replace any element of the same key in
            // folded.
            return folded.plus(leftover.element);
        }
        return context.plus(addedContext);
    }

    /**
     * Fold step that replaces each w_2 element with its Q() result and keeps every other element
     * as it is.
     */
    public static final class a extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
        public static final a a = new a();

        public a() {
            super(2);
        }

        @Override
        public final CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
            CoroutineContext newElement = element;
            if (newElement instanceof w_2) {
                newElement = ((w_2) newElement).Q();
            }
            return result.plus(newElement);
        }
    }

    /**
     * Merges the scope's context with context, copying for a child. It then adds p0_2.a only when
     * no interceptor is present, and not when the merge already is p0_2.a.
     */
    public static final CoroutineContext b(c0 scope, CoroutineContext context) {
        CoroutineContext merged = a(scope.o(), context, true);
        mb.c defaultDispatcher = p0_2.a;
        return merged != defaultDispatcher && merged.get(ContinuationInterceptor.Key) == null ? merged.plus(defaultDispatcher) : merged;
    }

    /**
     * Walks caller frames until an m0_2 frame or the end of the chain. The first d2_2 found gets
     * w0(context, value) and is returned. The starting frame is never taken as the d2_2. The
     * result is null when continuation is not a stack frame or context has no e2_2.a.
     */
    public static final d2_2<?> c(Continuation<?> continuation, CoroutineContext context, Object value) {
        d2_2<?> completion = null;
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        if (context.get(e2_2.a) != null) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            while (!(frame instanceof m0_2)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof d2_2) {
                    completion = (d2_2<?>) frame;
                    completion.w0(context, value);
                    break;
                }
            }
        }
        return completion;
    }
}
