package gb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Helpers that build the context of a new coroutine.
 */
public final class CoroutineContexts {
    /**
     * Combines context with addedContext. When neither side holds a copyable element this is a plain
     * plus, where addedContext wins on any shared key.
     */
    public static final CoroutineContext foldCopies(CoroutineContext context, CoroutineContext addedContext, final boolean copyForChild) {
        // Starting value of both folds below.
        Boolean initial = Boolean.FALSE;
        HasCopyableElements hasCopyable = HasCopyableElements.INSTANCE;
        // Both folds start from false and turn true only on a copyable element, so an empty context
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
            final class CopyOrMerge extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
                /**
                 * super(2) gives the lambda's arity: result and element.
                 */
                CopyOrMerge() {
                    super(2);
                }

                @Override
                public final CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
                    CoroutineContext newElement = element;
                    if (newElement instanceof CopyableThreadContextElement) {
                        // A copyable element whose key is not in the leftover is kept, and goes through
                        // copyForChild() only when copyForChild is set.
                        if (leftover.element.get(element.getKey()) == null) {
                            CopyableThreadContextElement copyable = (CopyableThreadContextElement) newElement;
                            newElement = copyable;
                            if (copyForChild) {
                                // With copyForChild false the same element instance is kept.
                                newElement = copyable.copyForChild();
                            }
                        } else {
                            // The key leaves the leftover so the final plus cannot put the added
                            // element back over the mergeForChild() result.
                            leftover.element = leftover.element.minusKey(element.getKey());
                            newElement = ((CopyableThreadContextElement) newElement).mergeForChild();
                        }
                    }
                    // Elements that are not copyable pass through unchanged. plus replaces any
                    // earlier element with the same key.
                    return result.plus(newElement);
                }
            }
            // Folding over context keeps its elements in order, with matching keys from the added
            // context already merged.
            CoroutineContext folded = context.fold(empty, new CopyOrMerge());
            // Each copyable element left goes through copyForChild(). This is skipped when addedContext
            // held none, since the fold would change nothing.
            if (addedHasCopyable) {
                leftover.element = leftover.element.fold(empty, CopyForChild.INSTANCE);
            }
            // The leftover goes last, so its elements replace any element of the same key in
            // folded.
            return folded.plus(leftover.element);
        }
        // No copyable element on either side, so no fold is needed.
        return context.plus(addedContext);
    }

    /**
     * Fold step that replaces each copyable element with its copyForChild() and keeps every other element
     * as it is.
     */
    public static final class CopyForChild extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
        /**
         * Stateless, so one shared instance serves every fold.
         */
        public static final CopyForChild INSTANCE = new CopyForChild();

        public CopyForChild() {
            super(2);
        }

        @Override
        public final CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
            CoroutineContext newElement = element;
            if (newElement instanceof CopyableThreadContextElement) {
                newElement = ((CopyableThreadContextElement) newElement).copyForChild();
            }
            return result.plus(newElement);
        }
    }

    /**
     * Merges the scope's context with context, copying for a child. It then adds Dispatchers.Default
     * only when no interceptor is present, and not when the merge already is Dispatchers.Default.
     */
    public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        // true: the scope's copyable elements are copied for the new coroutine.
        CoroutineContext merged = foldCopies(scope.getCoroutineContext(), context, true);
        mb.DefaultScheduler defaultDispatcher = Dispatchers.Default;
        // Example: scope holding only a Job and an empty context gives Job plus
        // Dispatchers.Default; if context holds any CoroutineDispatcher, get finds it and no
        // default is added.
        return merged != defaultDispatcher && merged.get(ContinuationInterceptor.Key) == null ? merged.plus(defaultDispatcher) : merged;
    }

    /**
     * Walks caller frames until a DispatchedCoroutine frame or the end of the chain. The first
     * UndispatchedCoroutine found gets saveThreadContext(context, value) and is returned. The starting
     * frame is never taken as the UndispatchedCoroutine. The result is null when continuation is
     * not a stack frame or context has no UndispatchedMarker.KEY.
     */
    public static final UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object value) {
        UndispatchedCoroutine<?> completion = null;
        // Only stack frames can be walked; other continuations give null at once.
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        // Without the marker no walk is done and null is returned.
        if (context.get(UndispatchedMarker.KEY) != null) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            // The loop test checks the current frame, so a DispatchedCoroutine at the start ends
            // the walk before any step. The UndispatchedCoroutine test runs only on caller frames.
            while (!(frame instanceof DispatchedCoroutine)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedCoroutine) {
                    completion = (UndispatchedCoroutine<?>) frame;
                    // Only the first match stores context and value; the walk stops there.
                    completion.saveThreadContext(context, value);
                    break;
                }
            }
        }
        return completion;
    }
}
