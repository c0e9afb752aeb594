package reflect.descriptor;

public interface PropertyDescriptor<V> extends CallableDescriptor<V> {
  boolean isConst();

  boolean isLateinit();

  /**
   * An accessor is a function descriptor whose return type is the property's value type V.
   */
  interface Accessor<V> extends FunctionDescriptor<V> {
  }
}
