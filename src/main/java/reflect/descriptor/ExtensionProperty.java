package reflect.descriptor;

import lambda.BinaryFunction;

/**
 * The property is read as a two-argument function taking D and E and yielding V.
 */
public interface ExtensionProperty<D, E, V> extends PropertyDescriptor<V>, BinaryFunction<D, E, V> {
  void getGetter();
}
