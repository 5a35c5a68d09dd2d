/*
 * Declares an empty final class with no fields or methods.
 */
package app.resources5;

public final class EmptyStub {
}
