/*
 * Offers static toString and equality helpers for long, int, short and byte arrays. Each helper
 * passes its arguments straight to the static method of the same name on ArrayBase. All formatting
 * and comparison rules, including how null arrays are handled, therefore live in ArrayBase.
 */
package app.arrays;

import annotate.Marker;
import kotlin.SinceKotlin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PrimitiveArrays extends ArrayBase {

  /**
   * The parameter is marked nullable and the result non-null, so whatever ArrayBase returns for a
   * null array is returned as it is.
   */
  @Marker
  @SinceKotlin(version="1.4")
  @NonNull
  public static String longArrayToString(
      @Nullable long[] longs) {
    return ArrayBase.longArrayToString(longs);
  }

  @Marker
  @SinceKotlin(version="1.4")
  @NonNull
  public static String intArrayToString(
      @Nullable int[] ints) {
    return ArrayBase.intArrayToString(ints);
  }

  @Marker
  @SinceKotlin(version="1.4")
  @NonNull
  public static String shortArrayToString(
      @Nullable short[] shorts) {
    return ArrayBase.shortArrayToString(shorts);
  }

  /**
   * Either argument may be null; the result for null arrays or arrays of different lengths comes
   * entirely from ArrayBase.longArrayEquals.
   */
  @Marker
  @SinceKotlin(version="1.4")
  public static boolean longArrayEquals(
      @Nullable long[] one,
      @Nullable long[] two) {
    return ArrayBase.longArrayEquals(one, two);
  }

  @Marker
  @SinceKotlin(version="1.4")
  public static boolean byteArrayEquals(
      @Nullable byte[] one,
      @Nullable byte[] two) {
    return ArrayBase.byteArrayEquals(one, two);
  }

  @Marker
  @SinceKotlin(version="1.4")
  @NonNull
  public static String byteArrayToString(
      @Nullable byte[] bytes) {
    return ArrayBase.byteArrayToString(bytes);
  }

  @Marker
  @SinceKotlin(version="1.4")
  public static boolean intArrayEquals(
      @Nullable int[] one,
      @Nullable int[] two) {
    return ArrayBase.intArrayEquals(one, two);
  }

  @Marker
  @SinceKotlin(version="1.4")
  public static boolean shortArrayEquals(
      @Nullable short[] one,
      @Nullable short[] two) {
    return ArrayBase.shortArrayEquals(one, two);
  }
}
