/*
 * A property read from a receiver of type T through get, through invoke, or through its typed
 * getter.
 */
package reflect.descriptor;

import kotlin.jvm.functions.Function1;

public interface ValueProperty<T, V> extends PropertyDescriptor<V>, Function1<T, V> {
  V get(T obj);

  Object getDelegate(T obj);

  ValueProperty.PropertyGetter<T, V> getGetter();

  interface PropertyGetter<T, V> extends PropertyDescriptor.Accessor<V>, Function1<T, V> {
  }
}
