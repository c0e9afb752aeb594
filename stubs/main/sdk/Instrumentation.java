// Stand-in for the Facebook core SDK's InstrumentManager (renamed).
package sdk;

/** The instrumentation's state. */
public final class Instrumentation {
    public static int state;
}
