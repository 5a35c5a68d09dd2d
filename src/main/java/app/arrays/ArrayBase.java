package app.arrays;

import java.util.Arrays;

/**
 * contentToString and contentEquals of the primitive arrays, as Kotlin's ArraysKt gives them:
 * "null" for a null array, and two null arrays are equal.
 */
public class ArrayBase {

  /**
   * Arrays.toString gives "null" for a null array and "[]" for an empty one.
   */
  public static String longArrayToString(long[] longs) {
    return Arrays.toString(longs);
  }

  public static String intArrayToString(int[] ints) {
    return Arrays.toString(ints);
  }

  public static String shortArrayToString(short[] shorts) {
    return Arrays.toString(shorts);
  }

  public static String byteArrayToString(byte[] bytes) {
    return Arrays.toString(bytes);
  }

  /**
   * Two nulls are equal, and one null never equals an array. Otherwise the arrays need the same
   * length and equal elements in order.
   */
  public static boolean longArrayEquals(long[] one, long[] two) {
    return Arrays.equals(one, two);
  }

  public static boolean intArrayEquals(int[] one, int[] two) {
    return Arrays.equals(one, two);
  }

  public static boolean shortArrayEquals(short[] one, short[] two) {
    return Arrays.equals(one, two);
  }

  public static boolean byteArrayEquals(byte[] one, byte[] two) {
    return Arrays.equals(one, two);
  }
}
