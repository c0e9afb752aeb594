// Stand-in for kotlinx.coroutines.flow.StateFlowImpl.
package flow;

/** A state flow that hands slots to its collectors. */
public interface SharedStateFlow extends Flow {
}
