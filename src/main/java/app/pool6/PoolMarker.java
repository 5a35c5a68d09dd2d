/*
 * Declares an empty final class with no fields or methods.
 */
package app.pool6;

public final class PoolMarker {
}
