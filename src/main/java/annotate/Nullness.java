/*
 * Lists the four nullness outcomes that Checker.check returns for an element.
 */
package annotate;

public enum Nullness {
  ALWAYS,

  UNKNOWN,

  MAYBE,

  NEVER,
}
