/*
 * A flow that is also a collector, with a setter that replaces its value.
 */
package flow;

public interface MutableStateFlow<T> extends Flow, FlowCollector {
    void setValue(T value);
}
