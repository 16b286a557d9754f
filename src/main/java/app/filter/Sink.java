package app.filter;

/**
 * A receiver of values of type V; the sources here declare it but call none of its members.
 */
public interface Sink<V> {
}
