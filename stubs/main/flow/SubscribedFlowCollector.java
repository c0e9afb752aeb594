// Stand-in for kotlinx.coroutines.flow.SubscribedFlowCollector.
package flow;

import kotlin.coroutines.Continuation;

/** A collector that runs an action when its subscription starts. */
public abstract class SubscribedFlowCollector<T> {
    public abstract Object onSubscription(Continuation continuation);
}
