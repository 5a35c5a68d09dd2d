/*
 * Declares a final class with no members and no state.
 */
package app.resources5;

public final class EmptyHolder {
}
