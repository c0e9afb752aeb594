// Stand-in for a Kotlin suspend lambda type (kotlin.coroutines.jvm.internal.SuspendLambda).
package blocks;

/** A suspending block; Transform is the one a transforming flow applies to each value. */
public interface SuspendBlock {
    interface Transform extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    }
}
