package util.subscribe;

import stream.Stream;

import handle.Handle;

import callback.Callback;

/**
 * Subscribers accept a callback typed for any supertype of Handle, so a Callback<Object> is also
 * accepted.
 */
public abstract class BaseSubscriber<T> extends Stream<T> {
  public abstract void subscribe(Callback<? super Handle> s);
}
