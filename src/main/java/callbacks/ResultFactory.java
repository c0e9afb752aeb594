/*
 * Callback interface that builds a Result from an owner object and one of its PropertyDescriptors.
 */
package callbacks;

import reflect.descriptor.PropertyDescriptor;
import results.Result;

public interface ResultFactory<T, V> {
   Result apply(Object owner, PropertyDescriptor descriptor);
}
