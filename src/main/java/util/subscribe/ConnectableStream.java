package util.subscribe;

import stream.Stream;

import handle.Handle;

import callback.Callback;

/**
 * connect accepts a callback typed for any supertype of Handle, so a Callback<Object> is also
 * accepted.
 */
public abstract class ConnectableStream<T> extends Stream<T> {
  /**
   * Subclasses pass a Handle to connection. The wildcard lets a wider callback type receive it.
   */
  public abstract void connect(Callback<? super Handle> connection);
}
