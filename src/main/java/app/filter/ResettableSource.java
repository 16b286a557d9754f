package app.filter;

import kotlin.jvm.functions.Function1;

/**
 * Both a Sink<V> and a Function1<T, V>; reset is its only own member.
 */
public interface ResettableSource<T, V> extends Sink<V>, Function1<T, V> {

  void reset();
}
