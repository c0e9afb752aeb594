// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector, kept by onSubscription's saved state.
package flowinternal;

/** The collector that a subscription's action runs against. */
public interface FlowSubscriber {
}
