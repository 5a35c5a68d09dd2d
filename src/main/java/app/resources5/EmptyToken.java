/*
 * Declares an empty final class that holds no state.
 */
package app.resources5;

public final class EmptyToken {
}
