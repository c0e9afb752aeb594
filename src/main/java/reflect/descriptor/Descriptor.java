package reflect.descriptor;

/**
 * A single type that combines a name with the Declaration and Annotated views of the same element.
 */
public interface Descriptor<T> extends Declaration, Annotated {
  String getName();

  boolean matches(Object obj);
}
