// Stand-in for org.reactivestreams.Subscription as the first commit calls it (request takes no count).
package flow;

/** A subscription that can be asked for more items or cancelled. */
public interface FlowSubscription {
    void request();

    void cancel();
}
