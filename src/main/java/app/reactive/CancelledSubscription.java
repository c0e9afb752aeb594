package app.reactive;

import io.reactivex.plugins.RxJavaPlugins;
import flow.FlowSubscription;

/**
 * Enum based singleton Subscription implementation that does nothing when
 * its async methods are called.
 */
public enum CancelledSubscription implements FlowSubscription {
    CANCELLED;

    @Override
    public final void request() {
        // deliberately no op
    }

    @Override
    public final void cancel() {
        // deliberately no op
    }

    /**
     * Returns true only when next is non-null and current is null. It stores nothing, so the
     * caller must keep next when it gets true.
     */
    public static boolean setOnce(FlowSubscription current, FlowSubscription next) {

        if (next == null) {
              RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        // A second subscription is cancelled so it is not left running.
        if (current != null) {
            next.cancel();
            RxJavaPlugins.onError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
