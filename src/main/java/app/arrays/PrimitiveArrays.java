package app.arrays;

import versioning.ExportedApi;
import versioning.SinceVersion;

import markers.AnalyticsTracker;
import markers.Reporter;

/**
 * Each method forwards its array unchanged to the ArrayBase helper of the same name, so results
 * for null, empty or unequal-length arrays are exactly what ArrayBase returns. The equality
 * methods carry no AnalyticsTracker annotation, unlike the toString ones.
 */
public final class PrimitiveArrays extends ArrayBase {

  @ExportedApi
  @SinceVersion(version="1.4")
  @AnalyticsTracker
  public static String longArrayToString(
      @Reporter long[] longs) {
    return ArrayBase.longArrayToString(longs);
  }

  @ExportedApi
  @SinceVersion(version="1.4")
  @AnalyticsTracker
  public static String intArrayToString(
      @Reporter int[] ints) {
    return ArrayBase.intArrayToString(ints);
  }

  @ExportedApi
  @SinceVersion(version="1.4")
  @AnalyticsTracker
  public static String shortArrayToString(
      @Reporter short[] shorts) {
    return ArrayBase.shortArrayToString(shorts);
  }

  @ExportedApi
  @SinceVersion(version="1.4")
  public static boolean longArrayEquals(
      @Reporter long[] one,
      @Reporter long[] two) {
    return ArrayBase.longArrayEquals(one, two);
  }

  @ExportedApi
  @SinceVersion(version="1.4")
  public static boolean byteArrayEquals(
      @Reporter byte[] one,
      @Reporter byte[] two) {
    return ArrayBase.byteArrayEquals(one, two);
  }

  @ExportedApi
  @SinceVersion(version="1.4")
  @AnalyticsTracker
  public static String byteArrayToString(
      @Reporter byte[] bytes) {
    return ArrayBase.byteArrayToString(bytes);
  }

  @ExportedApi
  @SinceVersion(version="1.4")
  public static boolean intArrayEquals(
      @Reporter int[] one,
      @Reporter int[] two) {
    return ArrayBase.intArrayEquals(one, two);
  }

  @ExportedApi
  @SinceVersion(version="1.4")
  public static boolean shortArrayEquals(
      @Reporter short[] one,
      @Reporter short[] two) {
    return ArrayBase.shortArrayEquals(one, two);
  }
}
