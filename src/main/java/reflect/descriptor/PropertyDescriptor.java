/*
 * A property callable with const and lateinit flags; Accessor gives its accessor functions a type.
 */
package reflect.descriptor;

import kotlin.reflect.KCallable;

public interface PropertyDescriptor<V> extends KCallable<V> {
  boolean isConst();

  boolean isLateinit();

  interface Accessor<V> extends FunctionDescriptor<V> {
  }
}
