// Stand-in for the NONE symbol of kotlinx.coroutines.flow.StateFlowKt.
package symbols;

/** Marker values of the state flow. */
public final class FlowSymbols {
    public static final Object NONE = new Object();
}
