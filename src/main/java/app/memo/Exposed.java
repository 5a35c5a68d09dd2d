package app.memo;

/**
 * Marks a member that is wider than private only so that an inner or outer class can reach it
 * without a synthetic accessor.
 */
public @interface Exposed {
}
