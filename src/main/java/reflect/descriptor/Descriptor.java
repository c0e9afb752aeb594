/*
 * A named Kotlin declaration container, with annotations, that can test whether an object matches
 * it.
 */
package reflect.descriptor;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KDeclarationContainer;

public interface Descriptor<T> extends KDeclarationContainer, KAnnotatedElement {
  String getName();

  boolean matches(Object obj);
}
