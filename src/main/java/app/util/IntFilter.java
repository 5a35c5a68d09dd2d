/*
 * Defines a single int predicate callback returning true or false.
 */
package app.util;

public interface IntFilter {
    boolean test(int num);
}
