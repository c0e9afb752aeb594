package gb;

import java.io.Closeable;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class y0_2 extends z implements Closeable {
    static {
        new y0_2.a_2();
    }

    /**
     * Key whose base is z.b, so a lookup by it returns only y0_2 elements.
     */
    public static final class a_2 extends AbstractCoroutineContextKey<z, y0_2> {
        public a_2() {
            super(z.b, a.a);
        }

        public static final class a extends Lambda<y0_2> implements Function1<CoroutineContext.Element, y0_2> {
            public static final a a = new a();

            public a() {
                super(1);
            }

            @Override
            public final y0_2 invoke(CoroutineContext.Element element) {
                // Any other element under the base key yields null, so the lookup misses instead
                // of failing the cast.
                if (element instanceof y0_2) {
                    return (y0_2) element;
                }
                return null;
            }
        }
    }
}
