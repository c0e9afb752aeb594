// Stand-in for the base source class of an RxJava-like stream.
package stream;

/** A source of values of type T. */
public abstract class Stream<T> {
}
