/*
 * Declares a final class with no members, so it holds no state.
 */
package app.resources5;

public final class EmptyAnchor {
}
