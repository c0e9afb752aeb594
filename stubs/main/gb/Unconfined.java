// Stand-in for kotlinx.coroutines.Unconfined (the one dispatcher that never needs dispatching).
package gb;

/** A dispatcher that runs blocks in place. */
public abstract class Unconfined extends CoroutineDispatcher {
}
