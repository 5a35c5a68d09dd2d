/*
 * Declares an empty final class with no fields or methods.
 */
package firebase.placeholder;

public final class PlaceholderHolder {
}
