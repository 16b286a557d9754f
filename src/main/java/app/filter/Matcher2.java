/*
 * Declares a generic matcher whose single test accepts any Object, not just T.
 */
package app.filter;

public interface Matcher2<T> {

  boolean matches(final Object value);
}
