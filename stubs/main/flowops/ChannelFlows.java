// Stand-in for kotlinx.coroutines.flow.FlowKt__ChannelsKt.emitAllImpl (drains what the channel holds now).
package flowops;

import flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.ReceiveChannel;

/** Emits a channel's elements into a collector. */
public final class ChannelFlows {
    public static Object emitAllImpl(Object collector, Object channel, boolean consume, Continuation continuation) {
        if (collector == null) {
            return Unit.INSTANCE;
        }
        ReceiveChannel source = (ReceiveChannel) channel;
        Object element;
        // Drains only elements already queued, unlike kotlinx, which suspends for more until the
        // channel closes.
        while ((element = source.poll()) != null) {
            if (((FlowCollector) collector).emit(element, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        if (consume) {
            source.cancel((java.util.concurrent.CancellationException) null);
        }
        return Unit.INSTANCE;
    }
}
