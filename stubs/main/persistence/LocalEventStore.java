// Stand-in for Google DataTransport's SQLiteEventStore (renamed): its query function type and default encoding.
package persistence;

import encoding.PayloadEncoding;

/** The local event store: queries run a function over a cursor. */
public final class LocalEventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    /** Turns a query's cursor into a result. */
    public interface QueryFunction {
        Object apply(Object cursor);
    }
}
