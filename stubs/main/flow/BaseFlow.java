// Stand-in for kotlinx.coroutines.flow.AbstractFlow.
package flow;

/** Base of flows built from a block. */
public abstract class BaseFlow<T> implements Flow<T> {
}
