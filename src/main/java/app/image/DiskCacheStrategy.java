/*
 * Three disk cache strategy constants, with no fields or methods.
 */
package app.image;

public enum DiskCacheStrategy {
  SOURCE,
  NONE,
  TRANSFORMED,

}
