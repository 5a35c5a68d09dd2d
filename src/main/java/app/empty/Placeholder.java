/*
 * Declares an empty final class whose only constructor is the implicit default one.
 */
package app.empty;

public final class Placeholder {}
