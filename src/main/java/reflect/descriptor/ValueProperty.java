package reflect.descriptor;

import lambda.UnaryFunction;

public interface ValueProperty<T, V> extends PropertyDescriptor<V>, UnaryFunction<T, V> {
  V get(T obj);

  Object getDelegate(T obj);

  ValueProperty.PropertyGetter<T, V> getGetter();

  /**
   * The getter is both an accessor descriptor and a one-argument function from receiver T to value
   * V.
   */
  interface PropertyGetter<T, V> extends PropertyDescriptor.Accessor<V>, UnaryFunction<T, V> {
  }
}
