// Stand-in for the suspend function type (collector, value, continuation) of kotlinx's transform.
package flow;

import kotlin.jvm.functions.Function3;

/** Holds the transform function type. */
public interface TwoArgFunctionHolder {
    interface Type extends Function3<Object, Object, Object, Object> {
    }
}
