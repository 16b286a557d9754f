/*
 * Merges ResettableSource and Sink again, adding no members of its own.
 */
package app.filter;

public interface SelectableSource<T, V> extends ResettableSource<T, V>, Sink<V> {
}
