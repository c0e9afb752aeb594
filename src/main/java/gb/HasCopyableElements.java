package gb;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Fold step telling whether a context holds any CopyableThreadContextElement.
 */
public final class HasCopyableElements extends Lambda<Boolean> implements Function2<Boolean, CoroutineContext.Element, Boolean> {
    /**
     * Stateless; one shared instance serves every fold.
     */
    public static final HasCopyableElements INSTANCE = new HasCopyableElements();

    public HasCopyableElements() {
        super(2);
    }

    @Override
    public final Boolean invoke(Boolean accumulated, CoroutineContext.Element element) {
        // Once true it stays true, so the fold reports whether any element is copyable.
        boolean found = accumulated;
        // Example: folding Job, a copyable element, then a dispatcher gives false, true, true.
        return found || element instanceof CopyableThreadContextElement;
    }
}
