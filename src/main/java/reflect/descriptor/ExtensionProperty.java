/*
 * A property whose value is obtained by invoking it with two arguments, of types D and E.
 */
package reflect.descriptor;

import kotlin.jvm.functions.Function2;

public interface ExtensionProperty<D, E, V> extends PropertyDescriptor<V>, Function2<D, E, V> {
  void getGetter();
}
