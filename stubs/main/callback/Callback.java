// Stand-in for an RxJava-like consumer (Consumer<T>) handed to connect.
package callback;

/** Receives values of type T. */
public interface Callback<T> {
}
