package app.filter;

import transform.Transformer;

/**
 * Both a Sink<V> and a Transformer<T, V>; reset is its only own member.
 */
public interface ResettableSource<T, V> extends Sink<V>, Transformer<T, V> {

  void reset();
}
