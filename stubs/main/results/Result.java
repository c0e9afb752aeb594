// Stand-in for the value type V that kotlin.properties.ReadOnlyProperty.getValue returns.
package results;

/** The value a ResultFactory builds for a property. */
public interface Result {
}
